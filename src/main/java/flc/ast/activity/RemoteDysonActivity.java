/*
 * Runs an infrared remote-control screen for a fan-type device in one of two modes, chosen by
 * static fields that the launching code sets. In add mode it takes a brand, asks the server for
 * candidate remote indexes and downloads the first one. The user presses power and answers whether
 * the device reacted: "no" moves on to the next candidate, and "yes" saves the remote and offers a
 * rename. In edit mode it builds the controller straight from a saved remote. Three dialogs are
 * built once in initView and then reused, and onClickCallback dispatches both key presses and
 * dialog buttons by view id.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrDysonKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRemoteDysonBinding;

import java.util.ArrayList;
import java.util.List;

import util.DelayUtil;

import stark.common.basic.retrofit.IReqRetCallback;

public class RemoteDysonActivity extends BaseAc<ActivityRemoteDysonBinding> {

    /**
     * Passed in through static fields rather than Intent extras. bean is read only in add mode
     * (title and index request) and bean2 only in edit mode, so the one the mode needs must be
     * non-null before the screen starts.
     */
    public static IrBrand bean;
    public static IrRemote bean2;
    /**
     * Selects the mode. It is cleared once the user confirms a response, and because it is static
     * it keeps that value for later launches unless the caller sets it again.
     */
    public static boolean isAdd;

    /**
     * Stays null in add mode until a bin download succeeds; the same field is replaced each time
     * another candidate downloads.
     */
    private IrComRemoteController mRemoteController;

    /**
     * Starts empty and is replaced by the server's list in reqRemoteIndexAndDownloadFirst.
     */
    private List<IrRemoteIndex> mRemoteIndexList = new ArrayList<>();
    /**
     * Index into mRemoteIndexList of the candidate being tried; "no response" moves it to the
     * next one.
     */
    private int mCurRemotePos = 0;

    /**
     * Each dialog is created once in initView and reused through show and dismiss.
     */
    private Dialog myTipDialog;
    private Dialog myResponseDialog;
    private Dialog myReNameDialog;
    /**
     * Edit field inside the rename dialog, filled with the current title before each show.
     */
    private EditText etDialogRenName;

    @Override
    public int onCreate() {
        return R.layout.activity_remote_dyson;
    }

    @Override
    public void initView() {
        // Back closes the screen directly instead of going through onClickCallback.
        mDataBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.renameButton.setOnClickListener(this);
        mDataBinding.sourceButton.setOnClickListener(this);
        mDataBinding.spreadButton.setOnClickListener(this);
        mDataBinding.preferenceButton.setOnClickListener(this);
        mDataBinding.sleepButton.setOnClickListener(this);
        mDataBinding.shakeButton.setOnClickListener(this);
        mDataBinding.timeButton.setOnClickListener(this);
        mDataBinding.coolButton.setOnClickListener(this);
        mDataBinding.powerAddButton.setOnClickListener(this);
        mDataBinding.powerReduceButton.setOnClickListener(this);
        mDataBinding.timeAddButton.setOnClickListener(this);
        mDataBinding.timeReduceButton.setOnClickListener(this);
        mDataBinding.tempAddButton.setOnClickListener(this);
        mDataBinding.tempReduceButton.setOnClickListener(this);
        mDataBinding.sourceButton.setTag(IrDysonKey.POWER);
        mDataBinding.spreadButton.setTag(IrDysonKey.SPREAD);
        mDataBinding.preferenceButton.setTag(IrDysonKey.PREFERENCE);
        mDataBinding.sleepButton.setTag(IrDysonKey.SLEEP);
        mDataBinding.shakeButton.setTag(IrDysonKey.SHAKE);
        mDataBinding.timeButton.setTag(IrDysonKey.TIMING);
        mDataBinding.coolButton.setTag(IrDysonKey.CRYOGEN);
        mDataBinding.powerAddButton.setTag(IrDysonKey.WIND_ADD);
        mDataBinding.powerReduceButton.setTag(IrDysonKey.WIND_MINUS);
        mDataBinding.timeAddButton.setTag(IrDysonKey.TIMING_ADD);
        mDataBinding.timeReduceButton.setTag(IrDysonKey.TIMING_MINUS);
        mDataBinding.tempAddButton.setTag(IrDysonKey.TEMP_ADD);
        mDataBinding.tempReduceButton.setTag(IrDysonKey.TEMP_MINUS);

        // In add mode the title is the brand name plus a fixed suffix, and the controller arrives
        // later from the download callback. In edit mode the controller is built synchronously
        // from the saved remote.
        if (isAdd) {
            mDataBinding.titleText.setText(bean.name + getString(R.string.dyson));//标题
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.titleText.setText(bean2.name);//标题
            mRemoteController = IrComRemoteController.create(bean2);
        }

        // tipDialog reads isAdd, so it shows itself immediately only in add mode.
        tipDialog();
        responseDialog();
        reNameDialog();
    }

    @Override
    public void initData() {
    }

    /**
     * Each device key calls DelayUtil.delay(200L) and then sends that key's value through the
     * controller. The remaining cases drive the tip, response and rename dialogs.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivRemoteDysonCool:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDysonKey.CRYOGEN.getValue());
                break;
            case R.id.ivRemoteDysonPowerAdd:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDysonKey.WIND_ADD.getValue());
                break;
            case R.id.ivRemoteDysonPowerReduce:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDysonKey.WIND_MINUS.getValue());
                break;
            case R.id.ivRemoteDysonTimeAdd:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDysonKey.TIMING_ADD.getValue());
                break;
            case R.id.ivRemoteDysonTimeReduce:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDysonKey.TIMING_MINUS.getValue());
                break;
            case R.id.ivRemoteDysonTempAdd:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDysonKey.TEMP_ADD.getValue());
                break;
            case R.id.ivRemoteDysonTempReduce:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDysonKey.TEMP_MINUS.getValue());
                break;
            case R.id.ivRemoteDysonPreference:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDysonKey.PREFERENCE.getValue());
                break;
            case R.id.ivRemoteDysonSleep:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDysonKey.SLEEP.getValue());
                break;
            case R.id.ivRemoteDysonShake:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDysonKey.SHAKE.getValue());
                break;
            case R.id.ivRemoteDysonTime:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDysonKey.TIMING.getValue());
                break;
            case R.id.ivRemoteDysonSpread:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDysonKey.SPREAD.getValue());
                break;
            case R.id.ivRemoteDysonSource:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDysonKey.POWER.getValue());
                // Only in add mode does a power press also ask whether the device reacted; this is
                // the only place that opens the response dialog.
                if (isAdd) {
                    myResponseDialog.show();
                }
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                break;
            // Clearing isAdd first means later power presses just send the key. The remote is
            // saved under the current title, and the rename dialog opens prefilled with that same
            // title.
            case R.id.tvDialogResOn:
                myResponseDialog.dismiss();
                isAdd = false;
                mRemoteController.saveRemote(mDataBinding.titleText.getText().toString());
                etDialogRenName.setText(mDataBinding.titleText.getText().toString());
                myReNameDialog.show();
                break;
            case R.id.tvDialogResOff:
                myResponseDialog.dismiss();
                // Ends the search at the last candidate: with 3 indexes and position 2, 2 >= 2, so
                // a dialog whose action finishes the screen is shown. Otherwise the position is
                // pre-incremented (0 becomes 1) and that candidate is downloaded.
                if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_more_remote), () -> finish());
                    break;
                }
                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                break;
            case R.id.ivDialogRenameCancel:
                myReNameDialog.dismiss();
                break;
            case R.id.ivDialogRenameRight:
                String name = etDialogRenName.getText().toString();
                // An empty name shows a toast and returns, which leaves the dialog open for
                // another try.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                myReNameDialog.dismiss();
                mDataBinding.titleText.setText(name);
                // The title was just set to name, so the stored remote is updated with the typed
                // text.
                mRemoteController.updateRemote(mDataBinding.titleText.getText().toString());
                break;
            case R.id.ivRemoteDysonRename:
                // Prefills the field so the user edits the current title rather than starting
                // empty.
                etDialogRenName.setText(mDataBinding.titleText.getText().toString());
                myReNameDialog.show();
                break;
        }
    }

    /**
     * Builds a centered dialog at 90% of screen width (1080 px gives 972 px); its right-hand icon
     * dismisses it through onClickCallback.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(v);

        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(params);

        ImageView ivRight = v.findViewById(R.id.ivDialogTipRight);
        ivRight.setOnClickListener(this);

        if (isAdd) {
            myTipDialog.show();
        }
    }

    /**
     * Built like the tip dialog, but not cancelable, so back or an outside touch cannot close it
     * and the user has to answer yes or no.
     */
    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_response, null);
        myResponseDialog.setContentView(v);
        myResponseDialog.setCancelable(false);

        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(params);

        TextView tvReOff = v.findViewById(R.id.tvDialogResOff);
        TextView tvReOn = v.findViewById(R.id.tvDialogResOn);
        tvReOff.setOnClickListener(this);
        tvReOn.setOnClickListener(this);
    }

    /**
     * The rename dialog stays cancelable; its confirm and cancel icons are handled in
     * onClickCallback.
     */
    private void reNameDialog() {
        myReNameDialog = new Dialog(mContext, R.style.DialogStyle);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myReNameDialog.setContentView(v);

        Window window = myReNameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(params);

        etDialogRenName = v.findViewById(R.id.etDialogRenameText);
        ImageView ivDialogRenameCancel = v.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivDialogRenameRight = v.findViewById(R.id.ivDialogRenameRight);

        ivDialogRenameCancel.setOnClickListener(this);
        ivDialogRenameRight.setOnClickListener(this);
    }

    /**
     * Shows a loading dialog that stays up through the first download and is dismissed in the
     * download callback.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(this, bean.categoryId, bean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrRemoteIndex> indexList) {
                if (!success) {
                    dismissDialog();
                    // A failure with an empty message falls back to a generic error string; each
                    // failure path ends in a dialog whose action closes the screen.
                    if (TextUtils.isEmpty(msg)) {
                        msg = getString(R.string.ir_get_data_exception);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, msg, () -> finish());
                    return;
                }
                if (indexList == null || indexList.size() == 0) {
                    dismissDialog();
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data), () -> finish());
                    return;
                }
                // The position is reset to 0 so "no response" steps through the new list from its
                // start.
                mRemoteIndexList = indexList;
                mCurRemotePos = 0;
                // isFirst is true here because the loading dialog from the index request is still
                // showing.
                downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
            }
        });
    }

    private void downloadRemoteIndexBin(boolean isFirst, @NonNull IrRemoteIndex remoteIndex) {
        // Later candidates come in with no loading dialog up, so one is shown here; the callback
        // dismisses it on every outcome.
        if (!isFirst) {
            showDialog(getString(R.string.loading));
        }

        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean isSucc, String msg, @Nullable String binFilePath) {
                dismissDialog();
                // Success is judged only by binFilePath being non-null; isSucc is ignored. On failure
                // the toast is shown and the previous controller is kept; with none, the screen closes.
                if (binFilePath == null) {
                    ToastUtils.showShort(msg);
                } else {
                    // The controller is built from the index, not from binFilePath, so the downloaded
                    // string is used only as a success signal here.
                    mRemoteController = IrComRemoteController.create(remoteIndex);
                }
                if (mRemoteController == null) finish();
            }
        });
    }
}
