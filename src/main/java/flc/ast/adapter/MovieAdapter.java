/*
 * Shows StkResBean resources as movie tiles, each with a thumbnail loaded by Glide from the bean's
 * thumbnail URL and the resource name beneath it.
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

public class MovieAdapter extends StkProviderMultiAdapter<StkResBean> {
    public MovieAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new MovieItemProvider());
    }

    public class MovieItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_movie;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The unchecked cast means every item must be a StkResBean.
            StkResBean item = (StkResBean) data;
            Glide.with(getContext()).load(item.getThumbUrl()).into((ImageView) helper.getView(R.id.ivMovieItemImg));
            // The name is set on each bind, so a recycled tile always shows the current item's
            // title.
            helper.setText(R.id.tvMovieItemName, item.getName());
        }
    }
}
