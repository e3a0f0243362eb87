/*
 * Runs an infrared remote screen for a set-top box, in one of two modes chosen by the static isAdd
 * flag before launch. In add mode it fetches the remote index list for the operator in bean,
 * downloads the first index and builds a controller from it. After each Power press it asks
 * whether the box responded, moving to the next index on "no" and saving the remote on "yes". In
 * edit mode it builds the controller straight from the saved remote in bean2. Every button click,
 * including those inside the three dialogs, is routed to onClickCallback by view id, which sends
 * the key through mRemoteController.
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
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.base.key.IrStbKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.net.bean.IrStbOperator;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRemoteJdhBinding;

import java.util.ArrayList;
import java.util.List;

import util.DelayUtil;

import stark.common.basic.retrofit.IReqRetCallback;

public class RemoteJdhActivity extends BaseAc<ActivityRemoteJdhBinding> {

    /**
     * Set by the launching code before this activity starts; true selects the add-and-match flow
     * and requires bean, false selects the saved-remote flow and requires bean2. The Yes answer in
     * the response dialog resets it to false.
     */
    public static boolean isAdd;
    /**
     * Operator whose cityCode and operatorId drive the index request, and whose operatorName,
     * followed by the R.string.jdh text, becomes the initial title in add mode.
     */
    public static IrStbOperator bean;
    /**
     * Saved remote used in edit mode for both the title and the controller.
     */
    public static IrRemote bean2;
    private Dialog myTipDialog;
    private Dialog myResponseDialog;
    private Dialog myReNameDialog;
    private Dialog myKeyBoardDialog;
    private EditText etDialogRenName;
    /**
     * Sends the keys and saves or renames the remote. In add mode it stays null until the first
     * index download succeeds.
     */
    private IrComRemoteController mRemoteController;
    /**
     * Candidate indexes returned by the server; mCurRemotePos is the cursor into it, starting at 0
     * and advanced only by the No answer.
     */
    private List<IrRemoteIndex> mRemoteIndexList = new ArrayList<>();
    private int mCurRemotePos = 0;

    @Override
    public int onCreate() {
        // Returns the layout resource id for this screen.
        return R.layout.activity_remote_jdh;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The top back arrow has its own listener and closes the screen directly, bypassing
        // onClickCallback.
        mDataBinding.ivRemoteJdhBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These buttons pass this activity as the listener, so their clicks reach onClickCallback,
        // which tells them apart by view id.
        mDataBinding.ivRemoteJdhRename.setOnClickListener(this);
        mDataBinding.ivRemoteJdhSource.setOnClickListener(this);
        mDataBinding.ivRemoteJdhMenu.setOnClickListener(this);
        mDataBinding.ivRemoteJdhSignal.setOnClickListener(this);
        mDataBinding.ivRemoteJdhBack2.setOnClickListener(this);
        mDataBinding.ivRemoteJdhPre.setOnClickListener(this);
        mDataBinding.ivRemoteJdhNext.setOnClickListener(this);
        mDataBinding.ivRemoteJdhVolumeAdd.setOnClickListener(this);
        mDataBinding.ivRemoteJdhVolumeReduce.setOnClickListener(this);
        mDataBinding.ivRemoteJdhShang.setOnClickListener(this);
        mDataBinding.ivRemoteJdhXia.setOnClickListener(this);
        mDataBinding.ivRemoteJdhZuo.setOnClickListener(this);
        mDataBinding.ivRemoteJdhYou.setOnClickListener(this);
        mDataBinding.ivRemoteJdhRight.setOnClickListener(this);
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
        mDataBinding.ivRemoteJdhSource.setTag(IrStbKey.POWER);
        mDataBinding.ivRemoteJdhMenu.setTag(IrStbKey.MENU);
        mDataBinding.ivRemoteJdhSignal.setTag(IrStbKey.SIGNAL);
        mDataBinding.ivRemoteJdhBack2.setTag(IrStbKey.BACK);
        mDataBinding.ivRemoteJdhPre.setTag(IrStbKey.PRE_PAGE);
        mDataBinding.ivRemoteJdhNext.setTag(IrStbKey.NEXT_PAGE);
        mDataBinding.ivRemoteJdhVolumeReduce.setTag(IrStbKey.VOL_MINUS);
        mDataBinding.ivRemoteJdhVolumeReduce.setTag(IrStbKey.VOL_ADD);
        mDataBinding.ivRemoteJdhShang.setTag(IrStbKey.UP);
        mDataBinding.ivRemoteJdhXia.setTag(IrStbKey.DOWN);
        mDataBinding.ivRemoteJdhZuo.setTag(IrStbKey.LEFT);
        mDataBinding.ivRemoteJdhYou.setTag(IrStbKey.RIGHT);
        mDataBinding.ivRemoteJdhRight.setTag(IrStbKey.OK);
        // Digit n uses entry 14 + n of IrStbKey.getKeyValues(); for example, tvKeyboard3 takes
        // entry 17. onClickCallback uses the same offsets.
        mDataBinding.tvKeyboard0.setTag(IrStbKey.getKeyValues().get(14 + 0).value);
        mDataBinding.tvKeyboard1.setTag(IrStbKey.getKeyValues().get(14 + 1).value);
        mDataBinding.tvKeyboard2.setTag(IrStbKey.getKeyValues().get(14 + 2).value);
        mDataBinding.tvKeyboard3.setTag(IrStbKey.getKeyValues().get(14 + 3).value);
        mDataBinding.tvKeyboard4.setTag(IrStbKey.getKeyValues().get(14 + 4).value);
        mDataBinding.tvKeyboard5.setTag(IrStbKey.getKeyValues().get(14 + 5).value);
        mDataBinding.tvKeyboard6.setTag(IrStbKey.getKeyValues().get(14 + 6).value);
        mDataBinding.tvKeyboard7.setTag(IrStbKey.getKeyValues().get(14 + 7).value);
        mDataBinding.tvKeyboard8.setTag(IrStbKey.getKeyValues().get(14 + 8).value);
        mDataBinding.tvKeyboard9.setTag(IrStbKey.getKeyValues().get(14 + 9).value);
        // The title is set first, so the Yes and rename paths can read it back as the remote's
        // name.
        if (isAdd) {
            mDataBinding.tvRemoteJdhName.setText(bean.operatorName + getString(R.string.jdh));
            // Only starts an asynchronous request. The dialogs below are built before its result
            // arrives.
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteJdhName.setText(bean2.name);
            mRemoteController = IrComRemoteController.create(bean2);
        }
        // All three dialogs must exist before any click, because onClickCallback calls show and
        // dismiss on them without checking.
        tipDialog();
        responseDialog();
        reNameDialog();
    }

    /**
     * Shows the loading dialog and requests the candidate list. On success it hands the first
     * entry to downloadRemoteIndexBin with isLoading true, so that dialog stays up until the
     * download ends.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listStbIndexes(
                this, bean.cityCode, bean.operatorId, new IReqRetCallback<List<IrRemoteIndex>>() {
                    @Override
                    public void onResult(boolean success, String retMsg, @Nullable List<IrRemoteIndex> data) {
                        // A failed request closes the loading dialog and shows a dialog whose
                        // confirm button finishes the activity. The server message is used, or a
                        // generic text when that message is empty.
                        if (!success) {
                            dismissDialog();
                            String dialogMsg = retMsg;
                            if (TextUtils.isEmpty(dialogMsg)) {
                                dialogMsg = getString(R.string.ir_get_data_exception);
                            }
                            IrDialogUtil.showNoRemoteIdxDialog(mContext, dialogMsg, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            });
                        } else {
                            // A successful but null or empty list is handled like a failure, with
                            // the "no remote data" message.
                            if (data == null || data.size() == 0) {
                                dismissDialog();
                                IrDialogUtil.showNoRemoteIdxDialog(mContext,
                                        getString(R.string.ir_no_remote_data), new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                finish();
                                            }
                                        });
                            } else {
                                // The list is replaced and the cursor reset to 0 before the
                                // download, so later No answers walk this list.
                                mRemoteIndexList = data;
                                mCurRemotePos = 0;
                                downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                            }
                        }
                    }
                });
    }

    /**
     * Downloads the code data for one index and builds the controller from it. isLoading tells
     * whether a loading dialog is already showing, so it is not opened twice.
     */
    private void downloadRemoteIndexBin(boolean isLoading, @NonNull IrRemoteIndex idx) {
        if (!isLoading) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(idx, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String retMsg, @Nullable String data) {
                // The loading dialog is closed in every outcome, whether or not data came back.
                dismissDialog();
                // A null result only shows the server message. Any controller built for an earlier
                // index is kept.
                if (data == null) {
                    ToastUtils.showShort(retMsg);
                } else {
                    mRemoteController = IrComRemoteController.create(idx);
                }
                // The activity closes only when no controller exists at all, which happens when
                // the very first download fails. After a later failure the controller for the
                // previous index stays in use.
                if (mRemoteController == null) finish();
            }
        });
    }

    /**
     * Handles every click routed through this activity, from the remote keys and from the tip,
     * response and rename dialogs.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivRemoteJdhSource:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.POWER.getValue());
                // In add mode each Power press opens the non-cancelable response dialog, so the
                // user must say whether the box reacted. Once Yes sets isAdd to false, Power only
                // sends the key.
                if (isAdd) {
                    myResponseDialog.show();
                }
                break;
            // The rename field is pre-filled with the current title each time it opens.
            case R.id.ivRemoteJdhRename:
                etDialogRenName.setText(mDataBinding.tvRemoteJdhName.getText().toString());
                myReNameDialog.show();
                break;
            case R.id.ivRemoteJdhMenu:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.MENU.getValue());
                break;
            case R.id.ivRemoteJdhSignal:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.SIGNAL.getValue());
                break;
            case R.id.ivRemoteJdhBack2:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.BACK.getValue());
                break;
            case R.id.ivRemoteJdhPre:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.PRE_PAGE.getValue());
                break;
            case R.id.ivRemoteJdhNext:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.NEXT_PAGE.getValue());
                break;

            case R.id.ivRemoteJdhShang:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.UP.getValue());
                break;
            case R.id.ivRemoteJdhXia:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.DOWN.getValue());
                break;
            case R.id.ivRemoteJdhZuo:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.LEFT.getValue());
                break;
            case R.id.ivRemoteJdhYou:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.RIGHT.getValue());
                break;
            case R.id.ivRemoteJdhRight:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.OK.getValue());
                break;
            case R.id.ivRemoteJdhVolumeReduce:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.VOL_MINUS.getValue());
                break;
            case R.id.ivRemoteJdhVolumeAdd:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.VOL_ADD.getValue());
                break;
            // Digit keys send entry 14 + n of the key value list; for example, tvKeyboard0 sends
            // entry 14 and tvKeyboard9 sends entry 23.
            case R.id.tvKeyboard0:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(14 + 0).value);
                break;
            case R.id.tvKeyboard1:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(14 + 1).value);
                break;
            case R.id.tvKeyboard2:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(14 + 2).value);
                break;
            case R.id.tvKeyboard3:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(14 + 3).value);
                break;
            case R.id.tvKeyboard4:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(14 + 4).value);
                break;
            case R.id.tvKeyboard5:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(14 + 5).value);
                break;
            case R.id.tvKeyboard6:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(14 + 6).value);
                break;
            case R.id.tvKeyboard7:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(14 + 7).value);
                break;
            case R.id.tvKeyboard8:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(14 + 8).value);
                break;
            case R.id.tvKeyboard9:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrStbKey.getKeyValues().get(14 + 9).value);
                break;
            // The box responded, so the current index is accepted.
            case R.id.tvDialogResOn:
                myResponseDialog.dismiss();
                // Clearing isAdd stops later Power presses from reopening the response dialog.
                isAdd = false;
                // Saves the remote under the displayed title, then opens the rename dialog
                // pre-filled with that title so the user can change it.
                mRemoteController.saveRemote(mDataBinding.tvRemoteJdhName.getText().toString());
                etDialogRenName.setText(mDataBinding.tvRemoteJdhName.getText().toString());
                myReNameDialog.show();
                break;
            // The box did not respond. The next entry of the index list is downloaded, if any.
            case R.id.tvDialogResOff:
                myResponseDialog.dismiss();
                // With 3 candidates, pressing No at position 2 shows the "no more remotes" dialog,
                // and its confirm button closes the screen. At position 0 or 1 the next entry is
                // tried instead.
                if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_more_remote), () -> finish());
                    break;
                }
                // The cursor is advanced before indexing, and isLoading is false because no
                // loading dialog is showing now.
                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                break;
            case R.id.ivDialogRenameCancel:
                myReNameDialog.dismiss();
                break;
            // Confirming a rename updates both the title and the stored remote.
            case R.id.ivDialogRenameRight:
                String name = etDialogRenName.getText().toString();
                // An empty name shows a toast and returns, so the rename dialog stays open and
                // nothing is saved.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                myReNameDialog.dismiss();
                mDataBinding.tvRemoteJdhName.setText(name);
                // The name is read back from the title just set, so the stored name and the
                // displayed name match.
                mRemoteController.updateRemote(mDataBinding.tvRemoteJdhName.getText().toString());
                break;
        }
    }

    /**
     * Builds the tip dialog and opens it right away only in add mode. Its right-hand button
     * dismisses it through onClickCallback.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is 90% of the screen width, truncated to an int; for example, 1080 px gives
        // 972 px. The response and rename dialogs use the same sizing.
        attributes.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(attributes);
        ImageView ivDialogTipRight = inflate.findViewById(R.id.ivDialogTipRight);
        ivDialogTipRight.setOnClickListener(this);
        if (isAdd) {
            myTipDialog.show();
        }
    }

    /**
     * Builds the Yes/No dialog shown after Power in add mode. It is not shown here; it is shown
     * only from the Power case in onClickCallback.
     */
    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_response, null);
        myResponseDialog.setContentView(inflate);
        // Not cancelable, so back presses and outside taps cannot dismiss it. The user must pick
        // Yes or No, and each choice advances the flow.
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(attributes);
        TextView tvDialogResOff = inflate.findViewById(R.id.tvDialogResOff);
        TextView tvDialogResOn = inflate.findViewById(R.id.tvDialogResOn);
        tvDialogResOff.setOnClickListener(this);
        tvDialogResOn.setOnClickListener(this);
    }

    /**
     * Builds the rename dialog and keeps its text field in etDialogRenName, which onClickCallback
     * fills before showing and reads on confirm.
     */
    private void reNameDialog() {
        myReNameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myReNameDialog.setContentView(inflate);
        Window window = myReNameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(attributes);
        etDialogRenName = inflate.findViewById(R.id.etDialogRenameText);
        ImageView ivDialogRenameCancel = inflate.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivDialogRenameRight = inflate.findViewById(R.id.ivDialogRenameRight);
        ivDialogRenameCancel.setOnClickListener(this);
        ivDialogRenameRight.setOnClickListener(this);
    }
}
