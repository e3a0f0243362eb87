/*
 * Loads set-top-box remotes for an operator passed as "data" in the arguments. The indexes are
 * listed by the operator's city code and operator id, and the result is passed unchanged to the
 * base class's handleOnResult. The screen label is the STB category name. The key list is always
 * the STB category's once an operator is set, and null before that.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class IrSelStbRemoteFragment extends BaseSelComRemoteFragment {

    private IrStbOperator mOperator;

    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listStbIndexes(getViewLifecycleOwner(), mOperator.cityCode, mOperator.operatorId, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrRemoteIndex> data) {
                handleOnResult(success, msg, data);
            }
        });
    }

    @Override
    public List<IrKeyValue> getKeyValues() {
        // The operator only decides whether a list is returned; none of its fields affect which
        // keys are returned.
        return mOperator != null ? IrUtil.getKeyValues(Category.STB.getId(), true) : null;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mOperator = (IrStbOperator) bundle.getSerializable("data");
        if (mOperator == null) {
            return;
        }
        mDataBinding.tvName.setText(Category.STB.getName());
        reqRemoteIndexAndDownloadFirst();
    }
}
