/*
 * Sends IR codes for ordinary remotes. A factory opens the remote's decode file on the shared
 * IRDecode, then each key value becomes a pulse array from decodeBinary and is sent through the
 * platform ConsumerIrManager. A controller holds either a saved IrRemote or a downloaded
 * IrRemoteIndex. saveRemote turns the index into a stored remote, and updateRemote renames a
 * stored one. The fields are public, and the AC subclass uses them directly.
 */
package com.valtaza.irremote.lib.base;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import net.irext.decode.sdk.IRDecode;

/**
 * 普通遥控器控制类
 */
@Keep
public class IrComRemoteController {

    private static final String TAG = IrComRemoteController.class.getSimpleName();
    /**
     * Carrier frequency in Hz for every transmit call, here 38 kHz.
     */
    public static final int FREQUENCY = 38000;

    /**
     * Fetched from the application context when each instance is created. hasIrEmitter is checked
     * on it before any transmit.
     */
    public ConsumerIrManager mIrManager =
            (ConsumerIrManager) Utils.getApp().getSystemService(Context.CONSUMER_IR_SERVICE);

    /**
     * Each constructor sets only one of mRemote and mRemoteIndex. saveRemote later fills mRemote
     * from the index.
     */
    public IrRemote mRemote;
    public IrRemoteIndex mRemoteIndex;
    public IRDecode mIrDecode;           //IRDecode编码类

    public IrComRemoteController(@NonNull IRDecode irDecode, @NonNull IrRemote remote) {
        mIrDecode = irDecode;
        mRemote = remote;
    }

    public IrComRemoteController(@NonNull IRDecode irDecode,
                                 @NonNull IrRemoteIndex remoteIndex) {
        mIrDecode = irDecode;
        mRemoteIndex = remoteIndex;
    }

    /**
     * open file and create an {@link IrComRemoteController} instance
     *
     * @param remote {@link IrRemote}
     * @return {@link IrComRemoteController}
     */
    @Nullable
    public static IrComRemoteController create(@NonNull IrRemote remote) {
        // The decode file must open on the shared decoder before a controller exists. A non-zero
        // result shows a toast and returns null.
        IrComRemoteController controller = null;

        String irFilePath = IrUtil.generateRemoteIdxFilePath(remote.remoteMap, remote.remoteIdxId);
        int result =
                IRDecode.getInstance().openFile(remote.categoryId, remote.subCate, irFilePath);
        if (result == 0) {
            controller = new IrComRemoteController(IRDecode.getInstance(), remote);
        } else {
            ToastUtils.showShort(R.string.ir_open_remote_file_failure);
        }

        return controller;
    }

    /**
     * open file and create an {@link IrComRemoteController} instance
     *
     * @param remoteIdx {@link IrRemoteIndex}
     * @return {@link IrComRemoteController}
     */
    @Nullable
    public static IrComRemoteController create(@NonNull IrRemoteIndex remoteIdx) {
        IrComRemoteController controller = null;

        // An index passes its own id, where a saved remote passes remoteIdxId.
        String irFilePath = IrUtil.generateRemoteIdxFilePath(remoteIdx.remoteMap, remoteIdx.id);
        int result =
                IRDecode.getInstance()
                        .openFile(remoteIdx.categoryId, remoteIdx.subCate, irFilePath);
        if (result == 0) {
            controller = new IrComRemoteController(IRDecode.getInstance(), remoteIdx);
        } else {
            ToastUtils.showShort(R.string.ir_open_remote_file_failure);
        }

        return controller;
    }

    /**
     * Builds a space-separated string for logging, so [9000, 4500, 560] becomes "9000 4500 560 "
     * with a trailing space. Null codes give null.
     */
    private String getCodeString(int[] codes) {
        if (codes == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        int codeCount = codes.length;
        for (int i = 0; i < codeCount; i++) {
            sb.append(codes[i] + " ");
        }

        return sb.toString();
    }

    /**
     * handle ir key
     *
     * @param keyValue key value
     */
    public void handleIrKey(int keyValue) {
        if (!mIrManager.hasIrEmitter()) {
            Log.e(TAG, "handleIrKey: no ir emitter.");
            return;
        }

        // Passes null in place of an AC status, since this controller keeps none.
        int[] codes = mIrDecode.decodeBinary(keyValue, null, 0);
        mIrManager.transmit(FREQUENCY, codes);

        Log.i(TAG, "handleIrKey: codes = " + getCodeString(codes));
    }

    /**
     * save this remote
     *
     * @param remoteName remote name
     */
    public void saveRemote(@NonNull String remoteName) {
        // Only a controller built from an index can be saved. mRemote is replaced by the converted
        // record and then takes the id returned by insert.
        if (mRemoteIndex != null && !TextUtils.isEmpty(remoteName)) {
            mRemote = IrUtil.convertRemoteIdx2Remote(mRemoteIndex);
            mRemote.name = remoteName;
            mRemote.id = IrRemoteDbHelper.insert(mRemote);
        }
    }

    /**
     * update remote into database
     *
     * @param remoteName remote name
     */
    public void updateRemote(@NonNull String remoteName) {
        // Only a stored remote can be renamed, and an empty name is ignored.
        if (mRemote != null && !TextUtils.isEmpty(remoteName)) {
            mRemote.name = remoteName;
            IrRemoteDbHelper.update(mRemote);
        }
    }

}
