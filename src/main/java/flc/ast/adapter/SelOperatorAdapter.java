/*
 * Lists IrStbOperator entries in item_address rows, the layout the city and province lists also
 * use, showing each operatorName in tvAddressItemText. The constructor adds a
 * StkSingleSpanProvider built with 25 before the row provider, which claims DATA_ITEM_TYPE.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelOperatorAdapter extends StkProviderMultiAdapter<IrStbOperator> {

    public SelOperatorAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(25));
        addItemProvider(new OperatorItemProvider());
    }

    private class OperatorItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_address;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            IrStbOperator item = (IrStbOperator) data;
            // Unlike the city and province rows, the text here comes from operatorName rather than
            // name.
            helper.setText(R.id.tvAddressItemText, item.operatorName);
        }
    }
}
