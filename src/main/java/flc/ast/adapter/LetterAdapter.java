/*
 * Shows plain strings, one per row, in tvLetterItemText. The item type is String, and the text is
 * set unchanged.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruantiankong.lcxx.R;

import provider.BaseItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class LetterAdapter extends StkProviderMultiAdapter<String> {
    public LetterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(20));
        addItemProvider(new LetterItemProvider());
    }

    public class LetterItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return DATA_ITEM_TYPE;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_letter;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Object data) {
            // The cast needs every item to be a String; each value is shown as given.
            String text = (String) data;
            helper.setText(R.id.tvLetterItemText, text);
        }
    }
}
