/*
 * Home screen of saved remotes. It observes IrRemoteDbHelper.getAllRemotes and shows each emitted
 * list in a three-column grid. A tap opens the remote in IrContentActivity, using the
 * air-conditioner or the common remote fragment. A long press asks before deleting. The add button
 * checks IR support before opening category selection. The grid changes only through the observer:
 * deleting calls IrRemoteDbHelper.delete and never removes the item from the adapter directly.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.databinding.FragmentIrRemoteMainBinding;
import com.valtaza.irremote.lib.ui.adapter.IrRemoteAdapter;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.DialogUtil;

import listener.ClickListener;

public class IrRemoteMainFragment extends BaseNoModelFragment<FragmentIrRemoteMainBinding> implements ClickListener
{

    private IrRemoteAdapter mAdapter;

    /**
     * Deletion happens only in onConfirm; dismissing the dialog leaves the remote in place.
     */
    private void showDelRemoteDialog(IrRemote irRemote)
    {
        DialogUtil.asConfirm(getContext(), getString(R.string.prompt), getString(R.string.ir_sure_del_remote_tip), new OnConfirmListener()
        {
            @Override
            public void onConfirm()
            {
                IrRemoteDbHelper.delete(irRemote);
            }
        });
    }

    @Override
    public void initData()
    {
        // The observer is bound to the view lifecycle, so updates stop with the view. Each
        // emission replaces the whole adapter list.
        LiveData<List<IrRemote>> ld = IrRemoteDbHelper.getAllRemotes();
        ld.observe(getViewLifecycleOwner(), remotes ->
        {
            mAdapter.setNewInstance(remotes);
        });
    }

    @Override
    public void initView()
    {
        // The layout manager and IrRemoteAdapter both receive the same column count of 3.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mDataBinding.rvRemote.setLayoutManager(layoutManager);
        mAdapter = new IrRemoteAdapter(3);
        mAdapter.setOnItemClickListener(this);
        // Both tap and long press are routed to this fragment through its ClickListener callbacks.
        mAdapter.setOnItemLongClickListener(this);
        mDataBinding.rvRemote.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_ir_no_data);

        mDataBinding.addRemote.setOnClickListener(this);

    }

    @Override
    public void onClickCallback(View v)
    {
        if (v == mDataBinding.addRemote)
        {
            // When IrUtil.isSupportIr returns false, the not-supported dialog is shown instead of
            // opening category selection.
            if (IrUtil.isSupportIr())
            {
                IrContentActivity.start(getContext(), getString(R.string.ir_sel_dev), IrCategoryFragment.class);
            } else
            {
                //设备本身不支持
                IrDialogUtil.showNoRemoteIdxDialog(getContext(), getString(R.string.ir_not_support_ir_tip), null);
            }
        }
    }

    @Override
    public int onCreate()
    {
        return R.layout.fragment_ir_remote_main;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
    {
        IrRemote irRemote = (IrRemote) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", irRemote);
        // The remote is forwarded under "data". Only the air-conditioner category opens
        // IrAcRemoteFragment; every other category opens IrComRemoteFragment.
        if (irRemote.categoryId == Category.AIR_CONDITIONER.getId())
        {
            IrContentActivity.start(getContext(), getString(R.string.ir_remote_controller), IrAcRemoteFragment.class, bundle);
        } else
        {
            IrContentActivity.start(getContext(), getString(R.string.ir_remote_controller), IrComRemoteFragment.class, bundle);
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position)
    {
        showDelRemoteDialog((IrRemote) adapter.getItem(position));
        // Returning true marks the long press as consumed.
        return true;
    }
}
