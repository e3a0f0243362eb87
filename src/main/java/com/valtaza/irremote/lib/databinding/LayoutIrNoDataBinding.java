/*
 * Data binding base for the empty-state layout; its root LinearLayout is exposed as noDataLayout,
 * which is final and set only in this constructor.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutIrNoDataBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout noDataLayout;

    public LayoutIrNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout noDataLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataLayout = noDataLayout;
    }

}
