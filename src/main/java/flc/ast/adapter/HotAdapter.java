/*
 * Shows StkResBean resources as tiles with a thumbnail and a name. Glide loads the image from the
 * bean's thumbnail URL, so the tile depends on that address being reachable.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;

import provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class HotAdapter extends StkProviderMultiAdapter<StkResBean> {
    public HotAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new HotItemProvider());
    }

    public class HotItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_hot;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The unchecked cast means the adapter's items must all be StkResBean.
            StkResBean item = (StkResBean) data;
            // Each bind starts a Glide load into the same image view, so a recycled tile receives
            // the image for its new item.
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivHotItemImg));
            helper.setText(R.id.tvHotItemName, item.getName());
        }
    }
}
