/*
 * Shows the device categories from the IRext API in a two-column grid. Tapping the set-top-box
 * category starts the province screen, which leads on to city and then operator selection. Any
 * other category opens IrBrandFragment with the category passed under "data" and the category name
 * as the title. initView creates mAdapter, which the load callback fills.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.databinding.FragmentIrCategoryBinding;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.ui.adapter.IrCategoryAdapter;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.retrofit.IReqRetCallback;

public class IrCategoryFragment extends BaseNoModelFragment<FragmentIrCategoryBinding>
{

    private IrCategoryAdapter mAdapter;

    private void loadData()
    {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listCategories(getViewLifecycleOwner(), new IReqRetCallback<List<IrCategory>>()
        {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable List<IrCategory> data)
            {
                dismissDialog();
                // Null data means failure: the message is toasted and the grid stays as it was. An
                // empty list shows layout_ir_no_data.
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
    public void initData()
    {
        loadData();
    }

    @Override
    public void initView()
    {
        // The layout manager and IrCategoryAdapter both receive the same column count of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mDataBinding.rvCategory.setLayoutManager(layoutManager);
        mAdapter = new IrCategoryAdapter(2);
        mDataBinding.rvCategory.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_ir_no_data);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate()
    {
        return R.layout.fragment_ir_category;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        IrCategory item = (IrCategory) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        // The set-top-box branch starts IrProvinceFragment without the bundle. That path selects
        // by province, city and operator rather than by brand, so the category is not needed.
        if (item.id == Category.STB.getId())
        {
            //机顶盒，先选择省份
            IrContentActivity.start(getContext(), getString(R.string.ir_sel_province), IrProvinceFragment.class);
        } else
        {
            IrContentActivity.start(getContext(), item.name, IrBrandFragment.class, bundle);
        }
    }
}
