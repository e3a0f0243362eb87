// Replacement for the maker's unserved base framework: a list adapter whose rows are drawn by
// item providers, picked by view type.
package stark.common.basic.adaptermutil;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import provider.BaseItemProvider;

public class StkProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /** The view type of the data rows; every row provider of the app answers it. */
    public static final int DATA_ITEM_TYPE = 1;

    private final SparseArray<BaseItemProvider> providers = new SparseArray<>();

    public void addItemProvider(BaseItemProvider provider) {
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    protected int getItemType(List<? extends T> data, int position) {
        return DATA_ITEM_TYPE;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseItemProvider provider = providers.get(viewType);
        if (provider == null) {
            throw new IllegalStateException("No item provider for view type " + viewType);
        }
        return provider.onCreateViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        providers.get(holder.getItemViewType()).convert(holder, item);
    }

    public List<T> getValidData() {
        return getData();
    }
}
