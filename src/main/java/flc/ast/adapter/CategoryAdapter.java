/*
 * Renders MyCategoryBean tabs whose background and text colour follow the bean's select flag. To
 * move the highlight, the caller changes the flags and refreshes the adapter.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;

import flc.ast.bean.MyCategoryBean;

import provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CategoryAdapter extends StkProviderMultiAdapter<MyCategoryBean> {
    public CategoryAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new CategoryItemProvider());
    }

    public class CategoryItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_category;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // Data is cast to MyCategoryBean without a check, so only that type may be added to
            // this adapter.
            MyCategoryBean bean = (MyCategoryBean) data;
            helper.setText(R.id.tvCategoryItemName, bean.getName());
            // Both branches set the background and the colour, because holders are reused. A row
            // last bound as selected would otherwise keep its highlight. Selected rows get opaque
            // black text on shape_category; unselected rows get opaque grey on shape_category_off.
            if (bean.isSelect()) {
                helper.setBackgroundResource(R.id.llCategoryItem, R.drawable.shape_category);
                helper.setTextColor(R.id.tvCategoryItemName, Color.parseColor("#FF000000"));
            } else {
                helper.setBackgroundResource(R.id.llCategoryItem, R.drawable.shape_category_off);
                helper.setTextColor(R.id.tvCategoryItemName, Color.parseColor("#FF949494"));
            }
        }
    }
}
