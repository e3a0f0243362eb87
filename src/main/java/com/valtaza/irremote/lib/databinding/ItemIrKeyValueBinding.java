/*
 * Data binding base for a layout with a tvName view; the constructor takes that TextView but keeps
 * no field for it.
 */
package com.valtaza.irremote.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIrKeyValueBinding extends ViewDataBinding {


    public ItemIrKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
