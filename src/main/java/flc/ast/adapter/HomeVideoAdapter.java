/*
 * Shows MyVideoBean videos as thumbnail tiles with a length label. Glide loads each thumbnail from
 * the video's local path, and TimeUtil.getHHmmss formats the length.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;

import flc.ast.bean.MyVideoBean;

import provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

public class HomeVideoAdapter extends StkProviderMultiAdapter<MyVideoBean> {
    public HomeVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new HomeVideoItemProvider());
    }

    public class HomeVideoItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The cast is unchecked, so only MyVideoBean items may be put in this adapter.
            MyVideoBean videoBean = (MyVideoBean) data;
            Glide.with(getContext()).load(videoBean.getPath()).into((ImageView) helper.getView(R.id.ivHomeVideoItemImg));
            // Only the thumbnail and the length are bound; name, size and date are not shown in
            // this layout.
            helper.setText(R.id.tvHomeVideoItemTime, TimeUtil.getHHmmss(videoBean.getLength()));
        }
    }
}
