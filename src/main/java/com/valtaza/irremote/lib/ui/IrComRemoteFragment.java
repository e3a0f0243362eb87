/*
 * Shows a saved remote outside the air-conditioner category. initData reads the IrRemote from
 * "data", shows its name and builds an IrComRemoteController into the base class's
 * mRemoteController. getKeyValues supplies that remote category's key list from IrUtil.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;
import android.view.View;

import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.databinding.FragmentIrCommonRemoteBinding;

import java.util.List;

public class IrComRemoteFragment extends BaseComRemoteFragment
{

    private IrRemote mRemote;

    @Override
    public List<IrKeyValue> getKeyValues()
    {
        // Stays null when no remote was passed or IrUtil has no key list for the category.
        List<IrKeyValue> keyValues = null;
        if (mRemote != null)
        {
            keyValues = IrUtil.getKeyValues(mRemote.categoryId, true);
            if (keyValues != null)
            {
                //用户保存的遥控器默认都打开所有按键
                for (IrKeyValue keyValue : keyValues)
                {
                    // Each entry's enabled flag is overwritten here, whatever IrUtil set.
                    keyValue.enabled = true;
                }
            }
        }
        return keyValues;
    }

    @Override
    public void initData()
    {
        Bundle argument = getArguments();
        if (argument == null) return;

        mRemote = (IrRemote) argument.getSerializable("data");
        if (mRemote == null) return;

        mDataBinding.tvName.setText(mRemote.name);
        mRemoteController = IrComRemoteController.create(mRemote);
    }

    @Override
    public void initView()
    {
        super.initView();

        mDataBinding.ivEditName.setVisibility(View.VISIBLE);
    }
}
