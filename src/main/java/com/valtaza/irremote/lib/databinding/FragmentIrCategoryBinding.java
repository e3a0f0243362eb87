/*
 * Holds a typed reference to the category screen's RecyclerView, passed in by the concrete
 * subclass from slot 1 of its view array.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_ir_category.xml.
 */
public abstract class FragmentIrCategoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvCategory;

    public FragmentIrCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvCategory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCategory = rvCategory;
    }
}
