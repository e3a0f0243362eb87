/*
 * Shows MyVideoBean videos with a thumbnail, name, size, last-modified date and length, plus an
 * optional selection mark. The public selectMode flag is state shared with callers and read on
 * every bind. Callers set it and then refresh the adapter so the rows redraw with or without the
 * mark.
 */
package flc.ast.adapter;

import static android.view.View.INVISIBLE;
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

public class EncipherAdapter extends StkProviderMultiAdapter<MyVideoBean> {
    /**
     * Starts false. Assigning it alone redraws nothing; already bound rows change only on the next
     * bind.
     */
    public boolean selectMode;

    public EncipherAdapter() {
        selectMode = false;
        addItemProvider(new StkSingleSpanProvider<>(100));
        addItemProvider(new EncipherItemProvider());
    }

    public class EncipherItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_encipher;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            MyVideoBean videoBean = (MyVideoBean) data;
            // Glide loads the thumbnail from the video's local path into the row's image view.
            Glide.with(getContext()).load(videoBean.getPath()).into((ImageView) helper.getView(R.id.ivEncipherItemImg));
            helper.setText(R.id.tvEncipherItemName, videoBean.getName());
            helper.setText(R.id.tvEncipherItemSize, FileSizeUtil.formatSize(videoBean.getSize()));
            // The date is read from the file's last-modified time on disk at each bind, not from
            // the bean. It is formatted as yyyy-MM-dd with a new SimpleDateFormat per call.
            helper.setText(R.id.tvEncipherItemDate, TimeUtils.millis2String(FileUtils.getFileLastModified(videoBean.getPath()), new SimpleDateFormat("yyyy-MM-dd")));
            helper.setText(R.id.tvEncipherItemLength, TimeUtil.getHHmmss(videoBean.getLength()));

            // With selectMode off, the mark is hidden whatever isSelect() holds. With it on, the
            // mark shows axuanzhong for selected videos and aweixuanzhong otherwise. Visibility is
            // set in both branches because holders are recycled.
            if (selectMode) {
                helper.getView(R.id.ivEncipherItemSel).setVisibility(VISIBLE);
                helper.setImageResource(R.id.ivEncipherItemSel, videoBean.isSelect() ? R.drawable.axuanzhong : R.drawable.aweixuanzhong);
            } else {
                helper.getView(R.id.ivEncipherItemSel).setVisibility(INVISIBLE);
            }

        }
    }
}
