/*
 * Lists the cities of the IrProvince passed under "data"; a tap opens operator selection with the
 * chosen city. BasePcoFragment gets the list adapter through getAdapter, which also stores it in
 * mAdapter. initData uses mAdapter straight away, so it relies on getAdapter having run first.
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
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.ui.adapter.IrCityAdapter;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.retrofit.IReqRetCallback;

public class IrCityFragment extends BasePcoFragment
{
    private IrProvince mProvince;
    private IrCityAdapter mAdapter;

    private void loadData()
    {
        showDialog(getString(R.string.loading));
        String code = mProvince.code;
        // Only the first two characters of the province code are sent as the query. For example, a
        // code "110000" becomes "11". A null code, or one of two characters or fewer, is passed
        // unchanged.
        if (code != null && code.length() > 2)
        {
            code = code.substring(0, 2);
        }
        IRextReqManager.irextApi().listCities(getViewLifecycleOwner(), code, new IReqRetCallback<List<IrCity>>()
        {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<IrCity> data)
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
        mAdapter = new IrCityAdapter();
        return mAdapter;
    }

    @Override
    public void initData()
    {
        // The empty view is set before the argument checks, so a missing province still leaves the
        // list showing the no-data layout.
        mAdapter.setEmptyView(R.layout.layout_ir_no_data);
        Bundle argument = getArguments();
        if (argument == null) return;

        mProvince = (IrProvince) argument.getSerializable("data");
        if (mProvince == null) return;

        loadData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        IrCity city = (IrCity) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", city);
        IrContentActivity.start(getContext(), getString(R.string.ir_sel_operator), IrOperatorFragment.class, bundle);
    }
}
