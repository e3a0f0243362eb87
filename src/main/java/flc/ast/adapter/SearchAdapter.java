/*
 * Binds LelinkServiceInfo entries into item_search rows. Each row shows the device name plus an
 * icon, an action image and a name color, all chosen by isConnect(). The constructor adds a
 * StkSingleSpanProvider built with 38 ahead of the row provider, which reports DATA_ITEM_TYPE and
 * fills the row in convert.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.ruantiankong.lcxx.R;

import provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class SearchAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {

    public SearchAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(38));
        addItemProvider(new SearchItemProvider());
    }

    private class SearchItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_search;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            LelinkServiceInfo item = (LelinkServiceInfo) data;
            helper.setText(R.id.tvSearchItemName, item.getName());
            String textRgb;
            // Both branches set the same two images and the text color. A recycled row therefore
            // never keeps the look of a device in the other state: connected rows get aduankai and
            // #FF3160FF, and the rest get alianjie and white.
            if (item.isConnect()) {
                helper.setImageResource(R.id.ivSearchItemIcon, R.drawable.atoupsheb)
                    .setImageResource(R.id.ivSearchItemSel, R.drawable.aduankai);
                textRgb = "#FF3160FF";
            } else {
                helper.setImageResource(R.id.ivSearchItemIcon, R.drawable.atoupshebai)
                    .setImageResource(R.id.ivSearchItemSel, R.drawable.alianjie);
                textRgb = "#FFFFFFFF";
            }
            // parseColor reads the string as #AARRGGBB, so the leading FF makes both colors fully
            // opaque.
            helper.setTextColor(R.id.tvSearchItemName, Color.parseColor(textRgb));
        }
    }
}
