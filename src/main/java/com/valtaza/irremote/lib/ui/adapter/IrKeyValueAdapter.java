/*
 * Shows a remote's IrKeyValue items as grid cells through one item provider. Each bind sets the
 * key's name and the enabled state of its label, and the layout can then draw a disabled key
 * differently.
 */
package com.valtaza.irremote.lib.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.key.IrKeyValue;

import provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Keys of a remote; a key not enabled shows greyed.
 */
public class IrKeyValueAdapter extends StkProviderMultiAdapter<IrKeyValue> {

    /** @param spanCount the grid's columns (every cell takes one) */
    public IrKeyValueAdapter(int spanCount) {
        // This is the only provider registered, so every key cell is drawn by it.
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return DATA_ITEM_TYPE;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_ir_key_value;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object data) {
                IrKeyValue item = (IrKeyValue) data;
                helper.setText(R.id.tvName, item.name);
                // Enabled is set on every bind, whether it is true or false. Recycled cells would
                // otherwise keep the greyed or normal look of the key they showed before.
                helper.getView(R.id.tvName).setEnabled(item.enabled);
            }
        });
    }
}
