/*
 * Holds typed references to the brand screen's search box, IndexBar and brand list, which the
 * concrete subclass fills in.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.IndexBar;

/**
 * Binding of fragment_ir_brand.xml.
 */
public abstract class FragmentIrBrandBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final IndexBar indexBar;

    @NonNull
    public final RecyclerView rvBrand;

    /**
     * Parameter order follows the subclass's slots 1 to 3, so both must change together.
     */
    public FragmentIrBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , IndexBar indexBar
        , RecyclerView rvBrand
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.indexBar = indexBar;
        this.rvBrand = rvBrand;
    }
}
