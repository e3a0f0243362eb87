/*
 * Base list screen: a vertical RecyclerView backed by the multi-type adapter that the subclass
 * returns from getAdapter. This fragment acts as the item click listener, and a no-data layout
 * appears when the adapter is empty.
 */
package com.valtaza.irremote.lib.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.databinding.FragmentIrPcoBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.base.BaseNoModelFragment;

public abstract class BasePcoFragment
    extends BaseNoModelFragment<FragmentIrPcoBinding> {
    @NonNull
    public abstract StkProviderMultiAdapter getAdapter();

    @Override
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.rvContent.setLayoutManager(layoutManager);
        // getAdapter is called once here, so the instance it returns is the one attached and given
        // the click listener and empty view.
        StkProviderMultiAdapter adapter = getAdapter();
        adapter.setOnItemClickListener(this);
        mDataBinding.rvContent.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_ir_no_data);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ir_pco;
    }
}
