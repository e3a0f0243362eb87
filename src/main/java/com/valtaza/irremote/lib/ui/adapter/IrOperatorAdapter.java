/*
 * Shows IrStbOperator items as rows through one item provider. Each row shows the operator's name.
 */
package com.valtaza.irremote.lib.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Set-top-box operators, one row each with its name.
 */
public class IrOperatorAdapter extends StkProviderMultiAdapter<IrStbOperator> {

    public IrOperatorAdapter() {
        // This is the only provider registered, so every row is drawn by it.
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
                IrStbOperator item = (IrStbOperator) data;
                // The label comes from operatorName, not from a field called name as in the other
                // row adapters.
                helper.setText(R.id.tvName, item.operatorName);
            }
        });
    }
}
