/*
 * Holds typed references to the common remote screen's name, edit, power and key-list views. The
 * concrete subclass hands them in, so the fragment never looks them up by id.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_ir_common_remote.xml.
 */
public abstract class FragmentIrCommonRemoteBinding extends ViewDataBinding {

    @NonNull
    public final TextView ivEditName;

    @NonNull
    public final TextView ivPower;

    @NonNull
    public final RecyclerView rvKeys;

    @NonNull
    public final TextView tvName;

    /**
     * Parameter order matches slots 1 to 4 in the subclass: ivEditName, ivPower, rvKeys, tvName.
     */
    public FragmentIrCommonRemoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView ivEditName
        , TextView ivPower
        , RecyclerView rvKeys
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEditName = ivEditName;
        this.ivPower = ivPower;
        this.rvKeys = rvKeys;
        this.tvName = tvName;
    }
}
