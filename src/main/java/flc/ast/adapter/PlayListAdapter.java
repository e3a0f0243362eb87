/*
 * Lists MyVideoBean videos with a thumbnail, name, last-modified date, formatted size and length.
 * When a video's select flag is set, its size label gives way to a check mark. The caller changes
 * isSelect() on the beans and refreshes the adapter for the swap to show.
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

public class PlayListAdapter extends StkProviderMultiAdapter<MyVideoBean> {
    public PlayListAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(70));
        addItemProvider(new PlayListItemProvider());
    }

    public class PlayListItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_play_list;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyVideoBean videoBean = (MyVideoBean) data;
            // Glide loads a thumbnail for each row from the local file path.
            Glide.with(getContext()).load(videoBean.getPath()).into((ImageView) helper.getView(R.id.ivPlayListItemImg));
            helper.setText(R.id.tvPlayListItemName, videoBean.getName());
            // The date comes from the file's last-modified time on disk, not from the bean, and is
            // read on every bind. It is formatted as yyyy-MM-dd with a fresh SimpleDateFormat each
            // time.
            helper.setText(R.id.tvPlayListItemDate, TimeUtils.millis2String(FileUtils.getFileLastModified(videoBean.getPath()), new SimpleDateFormat("yyyy-MM-dd")));
            helper.setText(R.id.tvPlayListItemSize, FileSizeUtil.formatSize(videoBean.getSize()));
            helper.setText(R.id.tvPlayListItemLength, TimeUtil.getHHmmss(videoBean.getLength()));

            // The selected and unselected branches swap which of the two views is GONE, so exactly
            // one of the check mark and the size label takes the slot. Both are set every time
            // because holders are reused.
            if (videoBean.isSelect()) {
                helper.getView(R.id.ivPlayListItemSel).setVisibility(VISIBLE);
                helper.getView(R.id.tvPlayListItemSize).setVisibility(GONE);
            } else {
                helper.getView(R.id.ivPlayListItemSel).setVisibility(GONE);
                helper.getView(R.id.tvPlayListItemSize).setVisibility(VISIBLE);
            }

        }
    }
}
