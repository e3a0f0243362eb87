/*
 * Extends the general remote screen with a matching flow. handleOnResult receives a list of remote
 * indexes, stores it and downloads the first entry's binary; a successful download creates the
 * controller for that entry. While matching, each power press sends power and then opens a dialog
 * asking whether the device responded. If it did not, the next index is downloaded and tried. If
 * it did, matching ends, renaming is shown, the remote is saved and all keys are enabled. A fetch
 * error or an empty list shows a dialog that finishes the activity.
 */
package com.valtaza.irremote.lib.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.databinding.FragmentIrCommonRemoteBinding;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.dialog.IrRespDialog;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * 主要是对通用遥控器匹配数据进行处理
 */
public abstract class BaseSelComRemoteFragment
    extends BaseComRemoteFragment {

    /**
     * Candidate remote indexes in the order they are tried; set only by handleOnResult.
     */
    public List<IrRemoteIndex> mRemoteIndexList;
    /**
     * Position in mRemoteIndexList of the remote currently being tried.
     */
    public int mCurRemotePos = 0;
    /**
     * True until the user confirms a match; while true, each power press opens the response
     * dialog.
     */
    public boolean isInMatch = true;

    public static void finishAfterRemoteIdxError(BaseSelComRemoteFragment fragment) {
        fragment.getActivity().finish();
    }

    public static void finishAfterNoRemoteData(BaseSelComRemoteFragment fragment) {
        fragment.getActivity().finish();
    }

    public IrRespDialog mRespDialog;

    public void downloadRemoteIndexBin(boolean isLoading, @NonNull IrRemoteIndex remoteIndex) {
        // The loading dialog is shown only when isLoading is false; the callback dismisses a dialog
        // either way.
        if (!isLoading) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable String binPath) {
                dismissDialog();
                // Failure is judged by a null path, not by success; on failure the previous
                // controller stays in place.
                if (binPath == null) {
                    ToastUtils.showShort(msg);
                } else {
                    mRemoteController = IrComRemoteController.create(remoteIndex);
                }
            }
        });
    }

    public void handleOnResult(boolean success, String msg, @Nullable List<IrRemoteIndex> remoteIndexList) {
        if (!success) {
            dismissDialog();
            if (TextUtils.isEmpty(msg)) {
                msg = getString(R.string.ir_get_data_exception);
            }
            IrDialogUtil.showNoRemoteIdxDialog(getContext(), msg,
                () -> finishAfterRemoteIdxError(BaseSelComRemoteFragment.this));
            return;
        }
        // A null list and an empty list are handled alike.
        if (remoteIndexList == null || remoteIndexList.size() == 0) {
            dismissDialog();
            IrDialogUtil.showNoRemoteIdxDialog(getContext(), getString(R.string.ir_no_remote_data),
                () -> finishAfterNoRemoteData(BaseSelComRemoteFragment.this));
            return;
        }
        mRemoteIndexList = remoteIndexList;
        mCurRemotePos = 0;

        // The error branches also dismiss a dialog, so one is expected to be open from the fetch;
        // passing true avoids opening a second, and the download callback dismisses it.
        downloadRemoteIndexBin(true, remoteIndexList.get(0));
    }

    @Override
    public void initView() {
        super.initView();
        // Renaming stays hidden while matching and becomes visible once a match is confirmed.
        mDataBinding.ivEditName.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        // super sends key 0 first, so the device gets the power signal before the dialog asks
        // whether it responded.
        super.onClickCallback(v);
        if (v == mDataBinding.ivPower) {
            if (isInMatch) {
                showRespDialog();
            }
        }
    }

    private void showRespDialog() {
        if (mRespDialog == null) {
            mRespDialog = new IrRespDialog(getContext());
            mRespDialog.setListener(new IrRespDialog.OnRespListener() {
                @Override
                public void onResult(boolean isMatch) {
                    if (isMatch) {
                        isInMatch = false;
                        mDataBinding.ivEditName.setVisibility(View.VISIBLE);
                        saveRemote();
                        enableAllKey(true);
                        return;
                    }
                    // At the last candidate the position stays put and a toast says there are no
                    // more; for example, with 3 indexes, nothing more is downloaded after position
                    // 2.
                    if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                        ToastUtils.showShort(R.string.ir_no_more_remote);
                        return;
                    }
                    mCurRemotePos++;
                    IrRemoteIndex remoteIndex = mRemoteIndexList.get(mCurRemotePos);

                    // Passing false makes downloadRemoteIndexBin open its own loading dialog,
                    // since none is open at this point.
                    downloadRemoteIndexBin(false, remoteIndex);
                }
            });
        }
        mRespDialog.show();
    }

    /**
     * Saves under the title text; skipped while no download has produced a controller.
     */
    public void saveRemote() {
        String name = mDataBinding.tvName.getText().toString();
        if (mRemoteController != null) {
            mRemoteController.saveRemote(name);
        }
    }
}
