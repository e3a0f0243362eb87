/*
 * Lists MyVideoBean videos with a thumbnail, name, last-modified date, formatted size and length.
 * For a selected video, a check mark replaces the size label. The binding matches PlayListAdapter
 * but uses the item_pro_video layout and its own view ids.
 */
package flc.ast.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;

import flc.ast.bean.MyVideoBean;

import java.text.SimpleDateFormat;

import provider.BaseItemProvider;

import com.blankj.utilcode.util.FileUtils;
import util.FileSizeUtil;
import com.blankj.utilcode.util.TimeUtils;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.TimeUtil;

public class ProVideoAdapter extends StkProviderMultiAdapter<MyVideoBean> {
    public ProVideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new ProVideoItemProvider());
    }

    public class ProVideoItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pro_video;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyVideoBean videoBean = (MyVideoBean) data;
            // Glide loads each thumbnail from the video's local path.
            Glide.with(getContext()).load(videoBean.getPath()).into((ImageView) helper.getView(R.id.ivProVideoItemImg));
            helper.setText(R.id.tvProVideoItemName, videoBean.getName());
            // The date is the file's last-modified time read from disk on every bind, not a bean
            // field. It is formatted as yyyy-MM-dd with a new SimpleDateFormat per call.
            helper.setText(R.id.tvProVideoItemDate, TimeUtils.millis2String(FileUtils.getFileLastModified(videoBean.getPath()), new SimpleDateFormat("yyyy-MM-dd")));
            helper.setText(R.id.tvProVideoItemSize, FileSizeUtil.formatSize(videoBean.getSize()));
            helper.setText(R.id.tvProVideoItemLength, TimeUtil.getHHmmss(videoBean.getLength()));

            // Selection swaps which of the check mark and the size label is GONE, so only one of
            // them fills the slot. Both views are set each time because holders are recycled.
            if (videoBean.isSelect()) {
                helper.getView(R.id.ivProVideoItemSel).setVisibility(VISIBLE);
                helper.getView(R.id.tvProVideoItemSize).setVisibility(GONE);
            } else {
                helper.getView(R.id.ivProVideoItemSel).setVisibility(GONE);
                helper.getView(R.id.tvProVideoItemSize).setVisibility(VISIBLE);
            }

        }
    }
}
