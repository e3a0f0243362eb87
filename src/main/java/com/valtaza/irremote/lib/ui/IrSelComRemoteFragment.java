/*
 * Loads remotes for a brand passed as "data" in the arguments. The screen is labeled with the
 * brand name followed by its category name, and the remote indexes for that category and brand are
 * requested. The result goes unchanged to the base class's handleOnResult. getKeyValues returns
 * the category's key list, or null until a brand is set.
 */
package com.valtaza.irremote.lib.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrUtil;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class IrSelComRemoteFragment extends BaseSelComRemoteFragment {

    private IrBrand mBrand;

    /**
     * Shows the loading dialog before the request; the callback hands every outcome to
     * handleOnResult.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(getViewLifecycleOwner(), mBrand.categoryId, mBrand.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrRemoteIndex> data) {
                handleOnResult(success, msg, data);
            }
        });
    }


    @Override
    public List<IrKeyValue> getKeyValues() {
        return mBrand != null ? IrUtil.getKeyValues(mBrand.categoryId, true) : null;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        mBrand = (IrBrand) bundle.getSerializable("data");
        if (mBrand == null) {
            return;
        }
        // The category comes from the brand's category id, and its name is appended directly to
        // the brand name with no separator.
        String name = Category.getCategory(mBrand.categoryId).getName();
        mDataBinding.tvName.setText(mBrand.name + name);
        reqRemoteIndexAndDownloadFirst();
    }
}
