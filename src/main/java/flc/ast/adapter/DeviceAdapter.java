/*
 * Lists LelinkServiceInfo targets by name and marks each one whose isConnect() returns true. A
 * connected row gets its own icon, blue text and a visible check mark; other rows get the plain
 * icon, white text and a hidden mark.
 */
package flc.ast.adapter;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.ruantiankong.lcxx.R;

import provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class DeviceAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {
    public DeviceAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(38));
        addItemProvider(new DeviceItemProvider());
    }

    public class DeviceItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_device;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            LelinkServiceInfo info = (LelinkServiceInfo) data;
            helper.setText(R.id.tvDeviceItemName, info.getName());
            // Each branch sets the icon, the text colour and the check visibility together, so a
            // recycled holder never shows a mix of connected and disconnected styling.
            if (info.isConnect()) {
                helper.setImageResource(R.id.ivDeviceItemIcon, R.drawable.atoupsheb);
                helper.setTextColor(R.id.tvDeviceItemName, Color.parseColor("#FF3160FF"));
                helper.getView(R.id.ivDeviceItemSel).setVisibility(VISIBLE);
            } else {
                helper.setImageResource(R.id.ivDeviceItemIcon, R.drawable.atoupshebai);
                helper.setTextColor(R.id.tvDeviceItemName, Color.parseColor("#FFFFFFFF"));
                // INVISIBLE rather than GONE keeps the check mark's space, so the row layout does
                // not shift when the connection state changes.
                helper.getView(R.id.ivDeviceItemSel).setVisibility(INVISIBLE);
            }
        }
    }
}
