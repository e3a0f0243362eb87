/*
 * Holds typed references to the main remote screen's addRemote view and saved-remote list. The
 * concrete subclass passes them in, so fragments reach them without lookups by id.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_ir_remote_main.xml.
 */
public abstract class FragmentIrRemoteMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView addRemote;

    @NonNull
    public final RecyclerView rvRemote;

    /**
     * addRemote comes from slot 1 and rvRemote from slot 2.
     */
    public FragmentIrRemoteMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addRemote
        , RecyclerView rvRemote
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRemote = addRemote;
        this.rvRemote = rvRemote;
    }
}
