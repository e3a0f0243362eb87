/*
 * Shows a list of IrBrand items, one row per brand, by registering a single item provider that
 * binds each row to the brand's name. The caller supplies the items through the adapter's data
 * list.
 */
package com.valtaza.irremote.lib.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Brands, one row each with its name.
 */
public class IrBrandAdapter extends StkProviderMultiAdapter<IrBrand> {

    public IrBrandAdapter() {
        // This is the only provider registered, so it draws every row in the list.
        addItemProvider(new BaseItemProvider() {
            @Override
            public int getItemViewType() {
                return DATA_ITEM_TYPE;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_ir_pco;
            }

            @Override
            public void convert(@NonNull BaseViewHolder helper, Object data) {
                // The cast is safe because the adapter is typed to IrBrand. An item of any other
                // type in its data would throw ClassCastException here.
                IrBrand item = (IrBrand) data;
                helper.setText(R.id.tvName, item.name);
            }
        });
    }
}
