/*
 * Lists IrBrand entries by name, with a letter header taken from getPinYinFirstChar. A row's
 * header is shown only when its initial differs from the row above. The list must therefore
 * already be ordered by that initial for each letter to head exactly one group.
 */
package flc.ast.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.net.bean.IrBrand;

import provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class BrandAdapter extends StkProviderMultiAdapter<IrBrand> {
    public BrandAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(30));
        addItemProvider(new BrandItemProvider());
    }

    public class BrandItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_brand;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            IrBrand irBrand = (IrBrand) data;
            // The letter text is set on every row, even when the header will be hidden, so the
            // view is filled whenever its visibility flips.
            helper.setText(R.id.tvBrandItemLetter, irBrand.getPinYinFirstChar());
            int pos = helper.getAdapterPosition();
            // The letter header is shown only for the first brand of each initial
            boolean isShowLetter = true;
            // Example with initials A, A, B at positions 0 to 2: row 0 always shows its header.
            // Row 1 hides it because it matches row 0. Row 2 shows it because B differs from A.
            // The comparison ignores case, so "a" following "A" is also hidden.
            if (pos != 0) {
                isShowLetter = !BrandAdapter.this.getItem(pos - 1).getPinYinFirstChar().equalsIgnoreCase(irBrand.getPinYinFirstChar());
            }
            helper.getView(R.id.tvBrandItemLetter).setVisibility(isShowLetter ? VISIBLE : GONE);
            helper.setText(R.id.tvBrandItemName, irBrand.name);

        }
    }
}
