/*
 * Shows a saved air-conditioner remote. initData reads the IrRemote passed under "data", shows its
 * name, and builds an IrAcRemoteController with this fragment as its listener. Clicks go to the
 * base class first; a view tagged with an IrAcKey then goes to handleIrKey, and the edit-name icon
 * opens the rename dialog.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import com.valtaza.irremote.lib.base.IrAcRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.databinding.FragmentIrAcRemoteBinding;

public class IrAcRemoteFragment extends BaseAcRemoteFragment
{

    private IrRemote mRemote;

    @Override
    public void initData()
    {
        Bundle argument = getArguments();
        if (argument == null) return;

        mRemote = (IrRemote) argument.getSerializable("data");
        if (mRemote == null) return;

        mDataBinding.tvName.setText(mRemote.name);
        mAcRemoteController = IrAcRemoteController.create(mRemote);
        mAcRemoteController.setListener(this);
    }

    @Override
    public void initView()
    {
        super.initView();

        mDataBinding.ivEditName.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickCallback(View v)
    {
        super.onClickCallback(v);

        Object tag = v.getTag();
        // Each key view carries its IrAcKey as a tag, so one handler serves every AC button. The
        // instanceof test already fails on a null tag.
        if (tag != null && tag instanceof IrAcKey)
        {
            handleIrKey((IrAcKey) tag);
        }

        if (v == mDataBinding.ivEditName)
        {
            showModifyNameDialog();
        }
    }
}
