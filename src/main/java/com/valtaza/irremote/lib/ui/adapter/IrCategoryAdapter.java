/*
 * Shows IrCategory items as grid cells, each labelled with the category's name, through one item
 * provider. The cell layout is the same one the key and remote grids use.
 */
package com.valtaza.irremote.lib.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Device categories, one cell each with its name.
 */
public class IrCategoryAdapter extends StkProviderMultiAdapter<IrCategory> {

    /** @param spanCount the grid's columns (every cell takes one) */
    public IrCategoryAdapter(int spanCount) {
        // This is the only provider registered, so every cell is drawn by it. The spanCount
        // argument is not read anywhere in this constructor.
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return DATA_ITEM_TYPE;
            }

            @Override
            public int getLayoutId() {
                // This is the same cell layout that IrKeyValueAdapter and IrRemoteAdapter use, so
                // changing it changes all three grids.
                return R.layout.item_ir_key_value;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object data) {
                // The cast holds only while the data list contains nothing but IrCategory objects.
                IrCategory item = (IrCategory) data;
                helper.setText(R.id.tvName, item.name);
            }
        });
    }
}
