/*
 * Base screen for a general remote. It shows a three-column grid of keys supplied by the
 * subclass's getKeyValues, plus power and rename buttons. Grid taps and the power button send
 * integer key values to an IrComRemoteController that a subclass assigns; power sends 0.
 * enableAllKey switches every key's enabled flag, and taps on disabled keys are ignored. When the
 * view is destroyed, the IRDecode binary is closed.
 */
package com.valtaza.irremote.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.databinding.FragmentIrCommonRemoteBinding;
import com.valtaza.irremote.lib.ui.adapter.IrKeyValueAdapter;
import com.valtaza.irremote.lib.ui.dialog.IrModifyNameDialog;

import java.util.List;

import util.DelayUtil;

import net.irext.decode.sdk.IRDecode;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseComRemoteFragment extends BaseNoModelFragment<FragmentIrCommonRemoteBinding> {

    private IrKeyValueAdapter mAdapter;

    private IrModifyNameDialog mModifyNameDialog;

    public IrComRemoteController mRemoteController;

    public abstract List<IrKeyValue> getKeyValues();

    /**
     * No-op until initView has created the adapter; otherwise it changes the flag on each item in
     * place and redraws the whole list.
     */
    public void enableAllKey(boolean enabled) {
        if (mAdapter == null) {
            return;
        }
        List<IrKeyValue> data = mAdapter.getData();
        for (IrKeyValue keyValue : data) {
            keyValue.enabled = enabled;
        }
        mAdapter.notifyDataSetChanged();
    }

    public void handleIrKey(int key) {
        if (mRemoteController != null) {
            mRemoteController.handleIrKey(key);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivEditName.setOnClickListener(this);
        mDataBinding.ivPower.setOnClickListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mDataBinding.rvKeys.setLayoutManager(layoutManager);
        IrKeyValueAdapter adapter = new IrKeyValueAdapter(3);
        mAdapter = adapter;
        adapter.setOnItemClickListener(this);
        mDataBinding.rvKeys.setAdapter(adapter);
        // Keys are loaded in a posted runnable, so getKeyValues runs after initView returns, and
        // subclass state set after super.initView is visible to it.
        mDataBinding.rvKeys.post(new Runnable() {
            @Override
            public void run() {
                adapter.setNewInstance(getKeyValues());
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ir_common_remote;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A disabled key returns before the delay and the send, so no IR signal goes out.
        IrKeyValue keyValue = (IrKeyValue) adapter.getItem(position);
        if (!keyValue.enabled) {
            return;
        }
        DelayUtil.delay(200L);
        handleIrKey(keyValue.value);
    }

    @Override
    public void onClickCallback(View v) {
        DelayUtil.delay(200L);
        if (v == mDataBinding.ivPower) {
            // The power button always sends key value 0, independent of the grid.
            handleIrKey(0);
        } else if (v == mDataBinding.ivEditName) {
            showModifyNameDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        IRDecode.getInstance().closeBinary();
    }

    /**
     * Does nothing without a controller; otherwise it reuses one dialog, whose listener reads the
     * current mRemoteController at save time.
     */
    public void showModifyNameDialog() {
        if (mRemoteController == null) {
            return;
        }
        if (mModifyNameDialog == null) {
            mModifyNameDialog = new IrModifyNameDialog(getContext());
            mModifyNameDialog.setListener(new IrModifyNameDialog.OnNameSaveListener() {
                @Override
                public void onSave(String name) {
                    mRemoteController.updateRemote(name);
                    mDataBinding.tvName.setText(name);
                }
            });
        }
        // Prefills the dialog with the title currently shown.
        mModifyNameDialog.setName(mDataBinding.tvName.getText().toString());
        mModifyNameDialog.show();
    }
}
