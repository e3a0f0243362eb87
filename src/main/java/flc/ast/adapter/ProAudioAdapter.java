/*
 * Lists AudioBean items by name, reusing the item_device layout and its view ids. Only the name
 * and the check mark are bound. The icon and text colour stay as the layout defines them, since
 * this provider never sets them.
 */
package flc.ast.adapter;

import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;

import provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.media.bean.AudioBean;

public class ProAudioAdapter extends StkProviderMultiAdapter<AudioBean> {
    public ProAudioAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(38));
        addItemProvider(new ProAudioItemProvider());
    }

    public class ProAudioItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            // Sharing item_device ties this adapter to the ids tvDeviceItemName and
            // ivDeviceItemSel.
            return R.layout.item_device;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            AudioBean audioBean = (AudioBean) data;
            helper.setText(R.id.tvDeviceItemName, audioBean.getName());
            // The mark follows isSelected(). INVISIBLE keeps its space, so rows stay aligned
            // whether checked or not.
            if (audioBean.isSelected()) {
                helper.getView(R.id.ivDeviceItemSel).setVisibility(VISIBLE);
            } else {
                helper.getView(R.id.ivDeviceItemSel).setVisibility(INVISIBLE);
            }

        }
    }
}
