/*
 * Drives an infrared remote screen for an audio device using audio key codes, in one of two modes
 * chosen by the static isAdd flag that the launching screen sets together with bean or bean2. In
 * add mode it asks the IRext service for the remote indexes of the chosen brand and category,
 * downloads the first one's binary and builds the controller from it. The user then presses power
 * and answers a response dialog, which either moves to the next index or saves the remote and
 * offers a rename. Otherwise it builds the controller straight from the saved remote in bean2.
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
import com.valtaza.irremote.lib.base.key.IrAudioKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRemoteYxBinding;

import java.util.ArrayList;
import java.util.List;

import util.DelayUtil;

import stark.common.basic.retrofit.IReqRetCallback;

public class RemoteYxActivity extends BaseAc<ActivityRemoteYxBinding> {
    /**
     * Brand picked by the caller, read only in add mode for the title and for the categoryId and
     * id sent with the index request; being static, it has to be set before this activity starts.
     */
    public static IrBrand bean;
    private EditText etDialogRenName;
    private Dialog myReNameDialog;
    private Dialog myResponseDialog;
    /**
     * Saved remote used outside add mode to title the screen and build the controller directly.
     */
    public static IrRemote bean2;
    /**
     * Null in add mode until a binary download succeeds; every key press, save and rename goes
     * through it.
     */
    private IrComRemoteController mRemoteController;
    /**
     * Candidate indexes returned for the brand; mCurRemotePos marks the one whose controller is
     * active, and each no-response answer advances it by one.
     */
    private List<IrRemoteIndex> mRemoteIndexList = new ArrayList<>();


    private int mCurRemotePos = 0;
    private Dialog myTipDialog;
    /**
     * Selects add mode; cleared once the user confirms the device responded, so later power
     * presses no longer open the response dialog.
     */
    public static boolean isAdd;

    @Override
    public int onCreate() {
        return R.layout.activity_remote_yx;
    }

    @Override
    public void initView() {
        mDataBinding.ivRemoteYxBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        mDataBinding.ivRemoteYxRename.setOnClickListener(this);
        mDataBinding.ivRemoteYxHome.setOnClickListener(this);
        mDataBinding.ivRemoteYxSource.setOnClickListener(this);
        mDataBinding.ivRemoteYxMenu.setOnClickListener(this);
        mDataBinding.ivRemoteYxBack2.setOnClickListener(this);
        mDataBinding.ivRemoteYxVolumeReduce.setOnClickListener(this);
        mDataBinding.ivRemoteYxVolumeAdd.setOnClickListener(this);
        mDataBinding.ivRemoteYxShang.setOnClickListener(this);
        mDataBinding.ivRemoteYxXia.setOnClickListener(this);
        mDataBinding.ivRemoteYxZuo.setOnClickListener(this);
        mDataBinding.ivRemoteYxYou.setOnClickListener(this);
        mDataBinding.ivRemoteYxRight.setOnClickListener(this);
        
        mDataBinding.ivRemoteYxHome.setTag(IrAudioKey.HOME);
        mDataBinding.ivRemoteYxSource.setTag(IrAudioKey.POWER);
        mDataBinding.ivRemoteYxMenu.setTag(IrAudioKey.MENU);
        mDataBinding.ivRemoteYxBack2.setTag(IrAudioKey.BACK);
        mDataBinding.ivRemoteYxVolumeReduce.setTag(IrAudioKey.VOL_MINUS);
        mDataBinding.ivRemoteYxVolumeAdd.setTag(IrAudioKey.VOL_ADD);
        mDataBinding.ivRemoteYxShang.setTag(IrAudioKey.UP);
        mDataBinding.ivRemoteYxXia.setTag(IrAudioKey.DOWN);
        mDataBinding.ivRemoteYxZuo.setTag(IrAudioKey.LEFT);
        mDataBinding.ivRemoteYxYou.setTag(IrAudioKey.RIGHT);
        mDataBinding.ivRemoteYxRight.setTag(IrAudioKey.OK);
        
        // The mode decides the title and where the controller comes from: in add mode the brand
        // name plus a fixed suffix and a network search, otherwise the saved name and an immediate
        // controller.
        if (isAdd) {
            mDataBinding.tvRemoteYxName.setText(bean.name+getString(R.string.yx));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteYxName.setText(bean2.name);
            mRemoteController = IrComRemoteController.create(bean2);
        }

        // The dialogs are built after the mode branch; tipDialog reads isAdd to decide whether to
        // show the tip at once.
        tipDialog();
        responseDialog();
        reNameDialog();
    }

    /**
     * Builds the centred tip dialog, shown immediately only in add mode and closed by its confirm
     * icon.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);

        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 90 percent of the screen width, truncated: a 1080 px wide screen gives 972 px.
        // The other two dialogs use the same sizing.
        attributes.width = (int) (d.widthPixels * 0.9);
        window.setAttributes(attributes);
        ImageView ivDialogTipRight = inflate.findViewById(R.id.ivDialogTipRight);
        ivDialogTipRight.setOnClickListener(this);
        if (isAdd) {
            myTipDialog.show();
        }
    }
    
    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_response, null);
        myResponseDialog.setContentView(inflate);
        // Not cancelable, so the user has to answer with one of the two buttons, and each answer
        // either advances the search or saves the remote.
        myResponseDialog.setCancelable(false);
        
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (d.widthPixels * 0.9);
        window.setAttributes(attributes);
        TextView tvDialogResOff = inflate.findViewById(R.id.tvDialogResOff);
        TextView tvDialogResOn = inflate.findViewById(R.id.tvDialogResOn);
        tvDialogResOff.setOnClickListener(this);
        tvDialogResOn.setOnClickListener(this);
    }

    /**
     * Holds the rename field, which is filled from the current title each time before the dialog
     * is shown.
     */
    private void reNameDialog() {
        myReNameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myReNameDialog.setContentView(inflate);

        Window window = myReNameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (d.widthPixels * 0.9);
        window.setAttributes(attributes);
        etDialogRenName = inflate.findViewById(R.id.etDialogRenameText);
        ImageView ivDialogRenameCancel = inflate.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivDialogRenameRight = inflate.findViewById(R.id.ivDialogRenameRight);
        ivDialogRenameCancel.setOnClickListener(this);
        ivDialogRenameRight.setOnClickListener(this);
    }
    

    @Override
    public void initData() {

    }

    /**
     * Handles clicks from the views registered with this activity by switching on the view id;
     * each key button sends its matching audio key value to the current controller.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivRemoteYxRename:
                etDialogRenName.setText(mDataBinding.tvRemoteYxName.getText().toString());
                myReNameDialog.show();
                break;
            case R.id.ivDialogRenameCancel:
                myReNameDialog.dismiss();
                break;
            // An empty name shows a toast and returns without dismissing, so the dialog stays
            // open. Otherwise the title changes first and the controller is updated with that
            // title text.
            case R.id.ivDialogRenameRight:
                String text = etDialogRenName.getText().toString();
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                myReNameDialog.dismiss();
                mDataBinding.tvRemoteYxName.setText(text);
                mRemoteController.updateRemote(mDataBinding.tvRemoteYxName.getText().toString());
                break;
            // In add mode the power button is the test key: after it is sent, the response dialog
            // asks whether the device reacted.
            case R.id.ivRemoteYxSource:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrAudioKey.POWER.getValue());
                if (isAdd) {
                    myResponseDialog.show();
                }
                break;
            // No response, so the next index is tried. With three indexes, answers at positions 0
            // and 1 load positions 1 and 2. At position 2 the check fails, the no-more-remote
            // dialog appears, and its action closes the screen.
            case R.id.tvDialogResOff:
                myResponseDialog.dismiss();
                if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_more_remote), () -> finish());
                    break;
                }
                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                break;
            // Response seen: add mode ends, the current controller is saved under the title, and
            // the rename dialog opens prefilled with that title, whose confirm calls updateRemote.
            case R.id.tvDialogResOn:
                myResponseDialog.dismiss();
                isAdd = false;
                mRemoteController.saveRemote(mDataBinding.tvRemoteYxName.getText().toString());
                etDialogRenName.setText(mDataBinding.tvRemoteYxName.getText().toString());
                myReNameDialog.show();
                break;
            case R.id.ivRemoteYxShang:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrAudioKey.UP.getValue());
                break;
            case R.id.ivRemoteYxXia:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrAudioKey.DOWN.getValue());
                break;
            case R.id.ivRemoteYxZuo:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrAudioKey.LEFT.getValue());
                break;
            case R.id.ivRemoteYxYou:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrAudioKey.RIGHT.getValue());
                break;
            case R.id.ivRemoteYxRight:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrAudioKey.OK.getValue());
                break;
            case R.id.ivRemoteYxHome:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrAudioKey.HOME.getValue());
                break;
            case R.id.ivRemoteYxMenu:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrAudioKey.MENU.getValue());
                break;
            case R.id.ivRemoteYxBack2:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrAudioKey.BACK.getValue());
                break;
            case R.id.ivRemoteYxVolumeReduce:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrAudioKey.VOL_MINUS.getValue());
                break;
            case R.id.ivRemoteYxVolumeAdd:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrAudioKey.VOL_ADD.getValue());
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                break;
        }
    }


    /**
     * Shows the loading dialog and leaves it open on success, because downloadRemoteIndexBin is
     * called with isLoading true and dismisses it when the download ends.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(this, bean.categoryId, bean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrRemoteIndex> irRemoteIndexes) {
                // A failed request with an empty message falls back to a generic text; both
                // failure paths close the screen from the dialog's action.
                if (!success) {
                    dismissDialog();
                    if (TextUtils.isEmpty(msg)) {
                        msg = getString(R.string.ir_get_data_exception);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, msg,
                        () -> finish());
                    return;
                }
                if (irRemoteIndexes == null || irRemoteIndexes.size() == 0) {
                    dismissDialog();
                    IrDialogUtil.showNoRemoteIdxDialog(mContext,
                        getString(R.string.ir_no_remote_data),
                        () -> finish());
                    return;
                }
                // The returned list replaces the field and the position resets to 0 before the
                // first download.
                mRemoteIndexList = irRemoteIndexes;
                mCurRemotePos = 0;
                downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
            }
        });
    }

    /**
     * When isLoading is true, the caller already shows the loading dialog, so only a false value
     * opens a new one. The dialog is dismissed on every result.
     */
    private void downloadRemoteIndexBin(boolean isLoading, @NonNull IrRemoteIndex remoteIndex) {
        if (!isLoading) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable String binFilePath) {
                dismissDialog();
                if (binFilePath == null) {
                    ToastUtils.showShort(msg);
                } else {
                    mRemoteController = IrComRemoteController.create(remoteIndex);
                }
                // A failed download keeps any controller that existed before, so only a failure
                // with no earlier controller, as on the very first index, closes the screen.
                if (mRemoteController == null) finish();
            }
        });
    }

}
