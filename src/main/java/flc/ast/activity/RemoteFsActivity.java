/*
 * Drives a fan-style infrared remote screen in one of two modes, chosen by the static isAdd flag
 * that the caller must set, along with bean or bean2, before the activity starts. In add mode it
 * asks the IRext service for the brand's remote indexes and downloads the first one's bin.
 * Pressing power then asks whether the fan reacted: "no" moves to the next index, and "yes" saves
 * the remote and opens the rename dialog. In edit mode the controller is built at once from the
 * saved remote in bean2. Button clicks registered with this activity are handled by view id in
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrFanKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRemoteFsBinding;

import java.util.ArrayList;
import java.util.List;

import util.DelayUtil;

import stark.common.basic.retrofit.IReqRetCallback;

public class RemoteFsActivity extends BaseAc<ActivityRemoteFsBinding> {

    /**
     * True selects the matching flow in initView and tipDialog. onClickCallback sets it back to
     * false once the user confirms a response, so later power presses stop asking.
     */
    public static boolean isAdd;
    private Dialog myTipDialog;
    /**
     * Brand used in add mode: its name plus the fs string forms the title, and its categoryId and
     * id select the index list.
     */
    public static IrBrand bean;
    /**
     * Saved remote used in edit mode for the title and the controller.
     */
    public static IrRemote bean2;
    private Dialog myResponseDialog;
    private Dialog myReNameDialog;

    private EditText etDialogRenName;

    /**
     * Candidate remotes for the brand, empty until the index request succeeds.
     */
    private List<IrRemoteIndex> mRemoteIndexList = new ArrayList<>();
    /**
     * Position in mRemoteIndexList of the candidate whose bin was requested most recently.
     */
    private int mCurRemotePos = 0;

    /**
     * Null until created: in edit mode from bean2, in add mode only after a bin download succeeds.
     */
    private IrComRemoteController mRemoteController;

    @Override
    public int onCreate() {
        return R.layout.activity_remote_fs;
    }

    @Override
    public void initView() {
        // The top back icon finishes directly and does not go through onClickCallback.
        mDataBinding.ivRemoteFsBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivRemoteFsRename.setOnClickListener(this);
        mDataBinding.ivRemoteFsSource.setOnClickListener(this);
        mDataBinding.ivRemoteFsHome.setOnClickListener(this);
        mDataBinding.ivRemoteFsMenu.setOnClickListener(this);
        mDataBinding.ivRemoteFsBack2.setOnClickListener(this);
        mDataBinding.ivRemoteFsShake.setOnClickListener(this);
        mDataBinding.ivRemoteFsPowerReduce.setOnClickListener(this);
        mDataBinding.ivRemoteFsPowerAdd.setOnClickListener(this);
        mDataBinding.ivRemoteFsShang.setOnClickListener(this);
        mDataBinding.ivRemoteFsXia.setOnClickListener(this);
        mDataBinding.ivRemoteFsZuo.setOnClickListener(this);
        mDataBinding.ivRemoteFsYou.setOnClickListener(this);
        mDataBinding.ivRemoteFsRight.setOnClickListener(this);

        mDataBinding.ivRemoteFsSource.setTag(IrFanKey.POWER);
        mDataBinding.ivRemoteFsHome.setTag(IrFanKey.HOME);
        mDataBinding.ivRemoteFsMenu.setTag(IrFanKey.MENU);
        mDataBinding.ivRemoteFsBack2.setTag(IrFanKey.BACK);
        mDataBinding.ivRemoteFsShake.setTag(IrFanKey.SHAKE);
        mDataBinding.ivRemoteFsPowerReduce.setTag(IrFanKey.WIND_MINUS);
        mDataBinding.ivRemoteFsPowerAdd.setTag(IrFanKey.WIND_ADD);
        mDataBinding.ivRemoteFsShang.setTag(IrFanKey.UP);
        mDataBinding.ivRemoteFsXia.setTag(IrFanKey.DOWN);
        mDataBinding.ivRemoteFsZuo.setTag(IrFanKey.LEFT);
        mDataBinding.ivRemoteFsYou.setTag(IrFanKey.RIGHT);
        mDataBinding.ivRemoteFsRight.setTag(IrFanKey.OK);

        // In add mode the composed title is later the name passed to saveRemote.
        if (isAdd) {
            mDataBinding.tvRemoteFsTitle.setText(bean.name + getString(R.string.fs));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteFsTitle.setText(bean2.name);
            mRemoteController = IrComRemoteController.create(bean2);
        }

        // The three dialogs are built after the mode branch; tipDialog shows its dialog
        // immediately only in add mode.
        tipDialog();
        responseDialog();
        reNameDialog();
    }

    /**
     * Shows the loading dialog and requests the index list. A failure or an empty list dismisses
     * it and shows a dialog whose confirm finishes the activity, because there is nothing to match
     * against.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(this, bean.categoryId, bean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String errInfo, @Nullable List<IrRemoteIndex> data) {
                if (!success) {
                    dismissDialog();
                    // Falls back to a generic message when the service reports failure without any
                    // text.
                    if (TextUtils.isEmpty(errInfo)) {
                        errInfo = getString(R.string.ir_get_data_exception);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, errInfo, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
                    return;
                }
                if (data == null || data.size() == 0) {
                    dismissDialog();
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
                    return;
                }
                // The loading dialog stays open until the first remote's bin is downloaded
                mRemoteIndexList = data;
                // Matching starts at the first index; "no response" moves to the next one.
                mCurRemotePos = 0;
                // Passing true stops downloadRemoteIndexBin from opening a second loading dialog
                // over the one already shown.
                downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
            }
        });
    }

    /**
     * Every result dismisses the loading dialog. A null filePath counts as failure: the error is
     * toasted and the activity finishes only if no controller exists yet. For example, if index 0
     * loaded and index 1 then fails, the controller for index 0 stays active while mCurRemotePos
     * remains 1. On success the controller is replaced by one created from this index, and a null
     * result ends the activity.
     */
    private void downloadRemoteIndexBin(boolean isFirst, @NonNull IrRemoteIndex remoteIndex) {
        if (!isFirst) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String errInfo, @Nullable String filePath) {
                dismissDialog();
                if (filePath == null) {
                    ToastUtils.showShort(errInfo);
                    if (mRemoteController == null) finish();
                    return;
                }
                mRemoteController = IrComRemoteController.create(remoteIndex);
                if (mRemoteController == null) finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Each key button calls DelayUtil.delay(200L) and then sends the matching IrFanKey value
     * through the current controller. Dialog buttons manage the add, match and rename flow.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // In add mode, power also opens the response dialog; this is the only place the
            // matching flow is asked to move on.
            case R.id.ivRemoteFsSource:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrFanKey.POWER.getValue());
                if (isAdd) {
                    myResponseDialog.show();
                }
                break;
            case R.id.ivRemoteFsRight:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrFanKey.OK.getValue());
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                break;
            // "No response" downloads the next index of the list, if any.
            case R.id.tvDialogResOff:
                myResponseDialog.dismiss();
                // With three indexes, position 2 satisfies 2 >= 3 - 1, so the user is told there
                // are no more and confirming finishes. At 0 or 1 the pre-increment moves to the
                // next candidate before downloading it.
                if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_more_remote), () -> finish());
                    break;
                }
                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                break;
            // Confirming a match clears isAdd, saves the remote under the current title, and then
            // offers a rename prefilled with that title.
            case R.id.tvDialogResOn:
                myResponseDialog.dismiss();
                isAdd = false;
                mRemoteController.saveRemote(mDataBinding.tvRemoteFsTitle.getText().toString());
                etDialogRenName.setText(mDataBinding.tvRemoteFsTitle.getText().toString());
                myReNameDialog.show();
                break;
            case R.id.ivRemoteFsRename:
                // Prefills the editor with the title shown now, which may already reflect an
                // earlier rename.
                etDialogRenName.setText(mDataBinding.tvRemoteFsTitle.getText().toString());
                myReNameDialog.show();
                break;
            case R.id.ivDialogRenameCancel:
                myReNameDialog.dismiss();
                break;
            case R.id.ivDialogRenameRight:
                // An empty name shows a toast and keeps the dialog open. Otherwise the title is
                // updated, and that text is passed to updateRemote.
                String value = etDialogRenName.getText().toString();
                if (TextUtils.isEmpty(value)) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                myReNameDialog.dismiss();
                mDataBinding.tvRemoteFsTitle.setText(value);
                mRemoteController.updateRemote(mDataBinding.tvRemoteFsTitle.getText().toString());
                break;
            case R.id.ivRemoteFsHome:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrFanKey.HOME.getValue());
                break;
            case R.id.ivRemoteFsMenu:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrFanKey.MENU.getValue());
                break;
            case R.id.ivRemoteFsBack2:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrFanKey.BACK.getValue());
                break;
            case R.id.ivRemoteFsShake:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrFanKey.SHAKE.getValue());
                break;
            case R.id.ivRemoteFsPowerReduce:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrFanKey.WIND_MINUS.getValue());
                break;
            case R.id.ivRemoteFsPowerAdd:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrFanKey.WIND_ADD.getValue());
                break;
            case R.id.ivRemoteFsShang:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrFanKey.UP.getValue());
                break;
            case R.id.ivRemoteFsXia:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrFanKey.DOWN.getValue());
                break;
            case R.id.ivRemoteFsZuo:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrFanKey.LEFT.getValue());
                break;
            case R.id.ivRemoteFsYou:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrFanKey.RIGHT.getValue());
                break;
        }
    }

    /**
     * Builds the tip dialog, centered and 90% of the screen wide, with its confirm icon routed to
     * onClickCallback for dismissal.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        // Width is truncated to whole pixels, for example 1080 px * 0.9 = 972 px.
        p.width = (int) (d.widthPixels * 0.9);
        window.setAttributes(p);

        ImageView ivDialogRight = inflate.findViewById(R.id.ivDialogTipRight);
        ivDialogRight.setOnClickListener(this);
        if (isAdd) {
            myTipDialog.show();
        }
    }

    /**
     * Builds the "did it respond" dialog with the same centering and width. Its two text buttons
     * route to onClickCallback.
     */
    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_response, null);
        myResponseDialog.setContentView(inflate);
        // Not cancelable, so back press and outside taps cannot close it; the user must answer yes
        // or no for the flow to continue.
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        window.setAttributes(p);

        TextView tvDialogResOff = inflate.findViewById(R.id.tvDialogResOff);
        TextView tvDialogResOn = inflate.findViewById(R.id.tvDialogResOn);
        tvDialogResOff.setOnClickListener(this);
        tvDialogResOn.setOnClickListener(this);
    }

    /**
     * Builds the rename dialog with the same layout rules. It keeps the EditText in
     * etDialogRenName so onClickCallback can prefill and read it.
     */
    private void reNameDialog() {
        myReNameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myReNameDialog.setContentView(inflate);
        Window window = myReNameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        window.setAttributes(p);
        etDialogRenName = inflate.findViewById(R.id.etDialogRenameText);
        ImageView ivDialogRenCancel = inflate.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivDialogRenRight = inflate.findViewById(R.id.ivDialogRenameRight);
        ivDialogRenCancel.setOnClickListener(this);
        ivDialogRenRight.setOnClickListener(this);
    }
}
