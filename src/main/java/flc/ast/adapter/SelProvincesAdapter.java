/*
 * Shows each IrProvince by name in an item_address row, the same way the city and operator lists
 * do. The constructor adds a StkSingleSpanProvider built with 25 ahead of the row provider, which
 * reports DATA_ITEM_TYPE and sets the name in convert.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.net.bean.IrProvince;

import provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelProvincesAdapter extends StkProviderMultiAdapter<IrProvince> {

    public SelProvincesAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(25));
        addItemProvider(new ProvinceItemProvider());
    }

    private class ProvinceItemProvider extends BaseItemProvider {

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
            // The cast relies on every data row in this adapter being an IrProvince.
            IrProvince item = (IrProvince) data;
            helper.setText(R.id.tvAddressItemText, item.name);
        }
    }
}
