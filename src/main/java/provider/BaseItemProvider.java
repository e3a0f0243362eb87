/*
 * Base for one row kind of a multi-type BaseQuickAdapter list. Subclasses give the view type and
 * layout id, and convert fills a row from an item. setAdapter must run before getContext, which
 * reads the context from that adapter, and onCreateViewHolder inflates getLayoutId into a new
 * holder.
 */
package provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One row kind of a multi-type list: its view type, its layout and how an item fills it.
 */
public abstract class BaseItemProvider {

    private BaseQuickAdapter<?, ?> adapter;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder helper, Object data);

    public void setAdapter(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public Context getContext() {
        return adapter.getContext();
    }

    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }
}
