/*
 * Loads every province from the IRext API as the first step of set-top-box selection. A tap opens
 * IrCityFragment with the chosen province under "data". getAdapter creates and stores mAdapter;
 * initData needs it to set the empty view.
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
import com.valtaza.irremote.lib.net.bean.IrProvince;
import com.valtaza.irremote.lib.ui.adapter.IrProvinceAdapter;

import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.retrofit.IReqRetCallback;

public class IrProvinceFragment extends BasePcoFragment
{

    private IrProvinceAdapter mAdapter;

    private void loadData()
    {
        showDialog(getString(R.string.loading));
        // The request takes no argument, which fits IrCategoryFragment starting this screen
        // without a bundle.
        IRextReqManager.irextApi().listProvinces(getViewLifecycleOwner(), new IReqRetCallback<List<IrProvince>>()
        {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<IrProvince> data)
            {
                dismissDialog();
                // Null data means failure, so the message is toasted and the list stays empty with
                // the no-data layout.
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
        mAdapter = new IrProvinceAdapter();
        return mAdapter;
    }

    @Override
    public void initData()
    {
        mAdapter.setEmptyView(R.layout.layout_ir_no_data);
        loadData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        IrProvince province = (IrProvince) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The province travels under "data", where IrCityFragment reads it.
        bundle.putSerializable("data", province);
        IrContentActivity.start(getContext(), getString(R.string.ir_sel_city), IrCityFragment.class, bundle);
    }
}
