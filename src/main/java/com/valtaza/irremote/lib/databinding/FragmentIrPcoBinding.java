/*
 * Holds a typed reference to the screen's single content RecyclerView, handed in by the concrete
 * subclass from slot 1 of its view array.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_ir_pco.xml.
 */
public abstract class FragmentIrPcoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvContent;

    public FragmentIrPcoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
    }
}
