/*
 * Lists the set-top-box operators for the IrCity passed under "data". A tap opens
 * IrSelStbRemoteFragment with the chosen operator, ending the province, city and operator chain.
 * As in the other BasePcoFragment lists, getAdapter creates and stores mAdapter, and initData
 * depends on that having happened.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrCity;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;
import com.valtaza.irremote.lib.ui.adapter.IrOperatorAdapter;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.retrofit.IReqRetCallback;

public class IrOperatorFragment extends BasePcoFragment
{
    private IrCity mCity;
    private IrOperatorAdapter mAdapter;

    private void loadData()
    {
        showDialog(getString(R.string.loading));
        // Unlike the province code in the city query, the city code is sent whole.
        IRextReqManager.irextApi().listOperators(getViewLifecycleOwner(), mCity.code, new IReqRetCallback<List<IrStbOperator>>()
        {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<IrStbOperator> data)
            {
                dismissDialog();
                // Null data means failure, so the message is toasted and the list is left
                // unchanged.
                if (data == null)
                {
                    ToastUtils.showShort(msg);
                    return;
                }
                mAdapter.setNewInstance(data);
            }
        });
    }

    @Override
    @NonNull
    public StkProviderMultiAdapter getAdapter()
    {
        mAdapter = new IrOperatorAdapter();
        return mAdapter;
    }

    @Override
    public void initData()
    {
        // The empty view is set before the argument checks, so a missing city still shows the
        // no-data layout.
        mAdapter.setEmptyView(R.layout.layout_ir_no_data);
        Bundle argument = getArguments();
        if (argument == null) return;

        mCity = (IrCity) argument.getSerializable("data");
        if (mCity == null) return;

        loadData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        IrStbOperator operator = (IrStbOperator) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", operator);
        // The operator travels under "data" to the remote selector.
        IrContentActivity.start(getContext(), getString(R.string.ir_remote_controller), IrSelStbRemoteFragment.class, bundle);
    }
}
