/*
 * Fills item_address rows with the name of each IrCity, so cities can be shown as a pickable list.
 * A StkSingleSpanProvider built with 25 is added first, then the row provider that reports
 * DATA_ITEM_TYPE and writes the name in convert.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.net.bean.IrCity;

import provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SelCityAdapter extends StkProviderMultiAdapter<IrCity> {

    public SelCityAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(25));
        addItemProvider(new CityItemProvider());
    }

    private class CityItemProvider extends BaseItemProvider {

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
            IrCity item = (IrCity) data;
            // The province and operator adapters use the same tvAddressItemText view, since all
            // three share the item_address layout.
            helper.setText(R.id.tvAddressItemText, item.name);
        }
    }
}
