/*
 * Shows an infrared TV remote and sends a key code through an IrComRemoteController for each
 * button pressed. The static fields must be set before the screen opens: with isAdd true it lists
 * the remote indexes for brand bean from the network, downloads the first one and asks after each
 * power press whether the TV responded. On "no" it moves on to the next index. On "yes" it saves
 * the remote and opens the rename dialog. With isAdd false the controller is built at once from
 * the saved remote bean2, and the buttons and dialog views are all handled by the one switch in
 * onClickCallback.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrTvKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRemoteDsBinding;

import java.util.ArrayList;
import java.util.List;

import util.DelayUtil;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * The generic argument is the data-binding class for activity_remote_ds, which gives mDataBinding
 * its typed fields for every button used below.
 */
public class RemoteDsActivity extends BaseAc<ActivityRemoteDsBinding> {

    /**
     * Asks whether the TV reacted to the last power code. Its two answers drive the search through
     * mRemoteIndexList.
     */
    private Dialog myResponseDialog;
    private Dialog myReNameDialog;
    private Dialog myTipDialog;
    /**
     * The text field inside the rename dialog. It is assigned in reNameDialog and filled with the
     * current title each time before the dialog is shown.
     */
    private EditText etDialogRenName;

    /**
     * Static, so the caller sets it before starting this screen. True means a new remote is being
     * matched. It is cleared once the user confirms a working code, so later power presses no
     * longer open the response dialog.
     */
    public static boolean isAdd;
    /**
     * Brand read only in add mode: its name makes the title and its categoryId and id select the
     * indexes to request.
     */
    public static IrBrand bean;
    /**
     * Saved remote read only when isAdd is false. It supplies the title and builds the controller
     * directly.
     */
    public static IrRemote bean2;

    @Override
    public int onCreate() {
        return R.layout.activity_remote_ds;
    }

    @Override
    public void initView() {
        mDataBinding.ivRemoteDsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivRemoteDsRename.setOnClickListener(this);
        mDataBinding.ivRemoteDsHome.setOnClickListener(this);
        mDataBinding.ivRemoteDsSource.setOnClickListener(this);
        mDataBinding.ivRemoteDsMenu.setOnClickListener(this);
        mDataBinding.ivRemoteDsSetting.setOnClickListener(this);
        mDataBinding.ivRemoteDsSignal.setOnClickListener(this);
        mDataBinding.ivRemoteDsBack2.setOnClickListener(this);
        mDataBinding.ivRemoteDsVolumeReduce.setOnClickListener(this);
        mDataBinding.ivRemoteDsVolumeAdd.setOnClickListener(this);
        mDataBinding.ivRemoteDsShang.setOnClickListener(this);
        mDataBinding.ivRemoteDsXia.setOnClickListener(this);
        mDataBinding.ivRemoteDsZuo.setOnClickListener(this);
        mDataBinding.ivRemoteDsYou.setOnClickListener(this);
        mDataBinding.ivRemoteDsRight.setOnClickListener(this);
        mDataBinding.tvKeyboard0.setOnClickListener(this);
        mDataBinding.tvKeyboard1.setOnClickListener(this);
        mDataBinding.tvKeyboard2.setOnClickListener(this);
        mDataBinding.tvKeyboard3.setOnClickListener(this);
        mDataBinding.tvKeyboard4.setOnClickListener(this);
        mDataBinding.tvKeyboard5.setOnClickListener(this);
        mDataBinding.tvKeyboard6.setOnClickListener(this);
        mDataBinding.tvKeyboard7.setOnClickListener(this);
        mDataBinding.tvKeyboard8.setOnClickListener(this);
        mDataBinding.tvKeyboard9.setOnClickListener(this);

        // Each tag pairs a button with the IrTvKey it sends. The handler below picks the key by
        // view id and passes the same key's value.
        mDataBinding.ivRemoteDsHome.setTag(IrTvKey.HOME);
        mDataBinding.ivRemoteDsSource.setTag(IrTvKey.POWER);
        mDataBinding.ivRemoteDsMenu.setTag(IrTvKey.MENU);
        mDataBinding.ivRemoteDsSetting.setTag(IrTvKey.SETTING);
        mDataBinding.ivRemoteDsSignal.setTag(IrTvKey.SIGNAL);
        mDataBinding.ivRemoteDsBack2.setTag(IrTvKey.BACK);
        mDataBinding.ivRemoteDsVolumeReduce.setTag(IrTvKey.VOL_MINUS);
        mDataBinding.ivRemoteDsVolumeAdd.setTag(IrTvKey.VOL_ADD);
        mDataBinding.ivRemoteDsShang.setTag(IrTvKey.UP);
        mDataBinding.ivRemoteDsXia.setTag(IrTvKey.DOWN);
        mDataBinding.ivRemoteDsZuo.setTag(IrTvKey.LEFT);
        mDataBinding.ivRemoteDsYou.setTag(IrTvKey.RIGHT);
        mDataBinding.ivRemoteDsRight.setTag(IrTvKey.OK);

        // Digit buttons take their values by position from getKeyValues, where the digits follow
        // the 14 named keys. Index 14 + n must match the same indexes used in the click handler.
        mDataBinding.tvKeyboard0.setTag(IrTvKey.getKeyValues().get(14 + 0).value);
        mDataBinding.tvKeyboard1.setTag(IrTvKey.getKeyValues().get(14 + 1).value);
        mDataBinding.tvKeyboard2.setTag(IrTvKey.getKeyValues().get(14 + 2).value);
        mDataBinding.tvKeyboard3.setTag(IrTvKey.getKeyValues().get(14 + 3).value);
        mDataBinding.tvKeyboard4.setTag(IrTvKey.getKeyValues().get(14 + 4).value);
        mDataBinding.tvKeyboard5.setTag(IrTvKey.getKeyValues().get(14 + 5).value);
        mDataBinding.tvKeyboard6.setTag(IrTvKey.getKeyValues().get(14 + 6).value);
        mDataBinding.tvKeyboard7.setTag(IrTvKey.getKeyValues().get(14 + 7).value);
        mDataBinding.tvKeyboard8.setTag(IrTvKey.getKeyValues().get(14 + 8).value);
        mDataBinding.tvKeyboard9.setTag(IrTvKey.getKeyValues().get(14 + 9).value);

        // In add mode the title is the brand name plus the R.string.ds suffix. mRemoteController
        // stays unset until the first download callback assigns it.
        if (isAdd) {
            mDataBinding.tvRemoteDsName.setText(bean.name + getString(R.string.ds));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteDsName.setText(bean2.name);
            // A saved remote already holds its codes, so no network request is made on this path.
            mRemoteController = IrComRemoteController.create(bean2);
        }
        // The dialogs are built after the mode branch. tipDialog shows itself when isAdd is true,
        // and reNameDialog must run before any rename click because it assigns etDialogRenName.
        tipDialog();
        responseDialog();
        reNameDialog();
    }

    @Override
    public void onClickCallback(View v) {
        // Key cases wait 200 ms through DelayUtil and then pass one key value to handleIrKey.
        // Dialog cases only show, dismiss or save.
        switch (v.getId()) {
            case R.id.ivRemoteDsRight:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.OK.getValue());
                break;
            case R.id.ivRemoteDsSetting:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.SETTING.getValue());
                break;
            case R.id.ivRemoteDsRename:
                // Pre-fills the field so the user edits the current name instead of typing it from
                // scratch.
                etDialogRenName.setText(mDataBinding.tvRemoteDsName.getText().toString());
                myReNameDialog.show();
                break;
            case R.id.ivRemoteDsSource:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.POWER.getValue());
                // Only while matching a new remote does the power key serve as the test signal
                // whose result the user reports.
                if (isAdd) {
                    myResponseDialog.show();
                }
                break;
            case R.id.tvKeyboard7:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(14 + 7).value);
                break;
            case R.id.tvKeyboard8:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(14 + 8).value);
                break;
            case R.id.tvKeyboard9:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(14 + 9).value);
                break;
            case R.id.ivRemoteDsSignal:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.SIGNAL.getValue());
                break;
            case R.id.ivRemoteDsHome:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.HOME.getValue());
                break;
            case R.id.tvKeyboard1:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(14 + 1).value);
                break;
            case R.id.tvKeyboard2:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(14 + 2).value);
                break;
            case R.id.tvKeyboard3:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(14 + 3).value);
                break;
            case R.id.tvKeyboard4:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(14 + 4).value);
                break;
            case R.id.tvKeyboard5:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(14 + 5).value);
                break;
            case R.id.tvKeyboard6:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(14 + 6).value);
                break;
            case R.id.tvKeyboard0:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.getKeyValues().get(14 + 0).value);
                break;
            case R.id.ivRemoteDsMenu:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.MENU.getValue());
                break;
            case R.id.ivRemoteDsYou:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.RIGHT.getValue());
                break;
            case R.id.ivRemoteDsXia:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.DOWN.getValue());
                break;
            case R.id.ivRemoteDsZuo:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.LEFT.getValue());
                break;
            case R.id.ivRemoteDsShang:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.UP.getValue());
                break;
            case R.id.ivRemoteDsBack2:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.BACK.getValue());
                break;
            case R.id.ivRemoteDsVolumeAdd:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.VOL_ADD.getValue());
                break;
            case R.id.ivRemoteDsVolumeReduce:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrTvKey.VOL_MINUS.getValue());
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                break;
            // The TV did not respond. The next entry of the index list is downloaded, if any.
            case R.id.tvDialogResOff:
                myResponseDialog.dismiss();
                // The last index is size - 1. For example, with 3 indexes and mCurRemotePos at 2,
                // 2 >= 2 shows the "no more" dialog, which closes the screen.
                if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_more_remote), () -> finish());
                    break;
                }
                // The pre-increment moves the position before reading, so from 1 it downloads
                // entry 2. Passing false makes downloadRemoteIndexBin show its own loading dialog,
                // since none is open now.
                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                break;
            case R.id.tvDialogResOn:
                myResponseDialog.dismiss();
                // The working code is saved under the current title. The rename dialog then opens
                // pre-filled so the user can change that name at once.
                isAdd = false;
                mRemoteController.saveRemote(mDataBinding.tvRemoteDsName.getText().toString());
                etDialogRenName.setText(mDataBinding.tvRemoteDsName.getText().toString());
                myReNameDialog.show();
                break;
            case R.id.ivDialogRenameCancel:
                myReNameDialog.dismiss();
                break;
            case R.id.ivDialogRenameRight:
                String string = etDialogRenName.getText().toString();
                // An empty name shows a toast and returns without dismissing, so the dialog stays
                // open for another try.
                if (TextUtils.isEmpty(string)) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                myReNameDialog.dismiss();
                mDataBinding.tvRemoteDsName.setText(string);
                // Passes the new name to updateRemote after the title has been changed, so screen
                // and store get the same text.
                mRemoteController.updateRemote(mDataBinding.tvRemoteDsName.getText().toString());
                break;
        }
    }

    private void tipDialog() {
        // All three dialogs use DialogStyle, centered at 90% of the screen width, so a 1080 px
        // wide screen gives a 972 px dialog.
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View tipView = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(tipView);
        Window windowTip = myTipDialog.getWindow();
        windowTip.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p1 = windowTip.getAttributes();
        p1.width = (int) (dm.widthPixels * 0.9);
        windowTip.setAttributes(p1);
        tipView.findViewById(R.id.ivDialogTipRight).setOnClickListener(this);
        if (isAdd) {
            myTipDialog.show();
        }
    }

    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);
        View responseView = LayoutInflater.from(mContext).inflate(R.layout.dialog_response, null);
        myResponseDialog.setContentView(responseView);
        // With cancel disabled, the back key and outside touches cannot close this dialog. The
        // user must answer yes or no, so the search cannot be left half done.
        myResponseDialog.setCancelable(false);
        Window windowTip = myResponseDialog.getWindow();
        windowTip.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p1 = windowTip.getAttributes();
        p1.width = (int) (dm.widthPixels * 0.9);
        windowTip.setAttributes(p1);
        responseView.findViewById(R.id.tvDialogResOff).setOnClickListener(this);
        responseView.findViewById(R.id.tvDialogResOn).setOnClickListener(this);
    }

    private void reNameDialog() {
        myReNameDialog = new Dialog(mContext, R.style.DialogStyle);
        // The view is inflated with no parent and then set as the dialog content, so the dialog
        // window becomes its container.
        View reNameView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myReNameDialog.setContentView(reNameView);
        Window windowReName = myReNameDialog.getWindow();
        windowReName.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p1 = windowReName.getAttributes();
        p1.width = (int) (dm.widthPixels * 0.9);
        windowReName.setAttributes(p1);
        etDialogRenName = reNameView.findViewById(R.id.etDialogRenameText);
        ImageView ivCancel = reNameView.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivRight = reNameView.findViewById(R.id.ivDialogRenameRight);
        ivCancel.setOnClickListener(this);
        ivRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Replaced each time a download succeeds, so it always holds the codes of the index being
     * tested or the saved remote.
     */
    private IrComRemoteController mRemoteController;

    /**
     * Candidate remote indexes for the brand, replaced with the server's list once the request
     * succeeds. The handler walks it in order during matching.
     */
    private List<IrRemoteIndex> mRemoteIndexList = new ArrayList<>();
    // 用来统计当前下载是第几个，默认第一个
    private int mCurRemotePos = 0;

    /**
     * Shows the loading dialog and requests the index list. A failure shows the server message, or
     * a fallback text when that message is empty, and a null or empty list shows a "no data"
     * dialog, both of which finish the screen. Otherwise the position is reset to 0 and the first
     * entry is downloaded with isLoading true, so the loading dialog already on screen is reused.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(this, bean.categoryId, bean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrRemoteIndex> data) {
                if (!success) {
                    dismissDialog();
                    if (TextUtils.isEmpty(msg)) {
                        msg = getString(R.string.ir_get_data_exception);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, msg, () -> finish());
                    return;
                }

                if (data == null || data.size() == 0) {
                    dismissDialog();
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data), () -> finish());
                    return;
                }

                mRemoteIndexList = data;
                mCurRemotePos = 0;
                downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
            }
        });
    }

    /**
     * isLoading says whether a loading dialog is already open, so it is not shown twice. The
     * callback dismisses it in every case and checks only data, not success, for null. A null
     * result toasts msg and finishes only when no controller exists yet, so a failed later index
     * keeps the previous controller.
     */
    private void downloadRemoteIndexBin(boolean isLoading, @NonNull IrRemoteIndex remoteIndex) {
        if (!isLoading) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable String data) {
                dismissDialog();
                if (data == null) {
                    ToastUtils.showShort(msg);
                    if (mRemoteController == null) finish();
                    return;
                }
                // The controller is built from the index itself. If create returns null the screen
                // closes, because no key could be sent.
                mRemoteController = IrComRemoteController.create(remoteIndex);
                if (mRemoteController == null) finish();
            }
        });
    }
}
