/*
 * Shows SelectMediaEntity pictures as tiles loaded by Glide from each entity's path, with a check
 * overlay for checked entries. The caller changes isChecked() on the entities and refreshes the
 * adapter for the overlay to update.
 */
package flc.ast.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;
import com.valtaza.picselect.entity.SelectMediaEntity;

import provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ProPicAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public ProPicAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ProPicItemProvider());
    }

    public class ProPicItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_pro_pic;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The unchecked cast requires every item to be a SelectMediaEntity.
            SelectMediaEntity entity = (SelectMediaEntity) data;
            Glide.with(getContext()).load(entity.getPath()).into((ImageView) helper.getView(R.id.ivProPicItemImg));
            // The overlay visibility is set in both branches, because a recycled tile that was
            // checked would otherwise keep showing the mark.
            if (entity.isChecked()) {
                helper.getView(R.id.ivProPicItemSel).setVisibility(VISIBLE);
            } else {
                helper.getView(R.id.ivProPicItemSel).setVisibility(GONE);
            }
        }
    }
}
