/*
 * Runs an infrared remote screen that either sets up a new remote or drives a saved one, chosen by
 * static fields set before launch. When isAdd is true, initView asks the network API for the
 * remote indexes of the brand in bean, downloads the code file of the first one and builds the
 * controller from it. Each press of the source button then opens a dialog asking whether the
 * device reacted: a no moves on to the next index, and a yes saves the remote and opens the rename
 * dialog. When isAdd is false, the controller is built at once from bean2. All button clicks
 * except the top back button go through onClickCallback, which tells views apart by id.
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
import com.blankj.utilcode.util.VibrateUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrProjKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRemoteTyyBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;

public class RemoteTyyActivity extends BaseAc<ActivityRemoteTyyBinding> {
    /**
     * Brand to set up in add mode, read for its category id, id and name; initView uses it without
     * a null check when isAdd is true, so it must be set before launch.
     */
    public static IrBrand bean;
    /**
     * Saved remote to drive when isAdd is false; its name becomes the title and the controller is
     * built from it.
     */
    public static IrRemote bean2;
    /**
     * Picks the mode in initView and gates the tip dialog and the response dialog; the
     * confirm-response handler sets it to false after saving, and as a static it stays false for
     * later launches unless set again.
     */
    public static boolean isAdd;
    /**
     * In add mode this stays null until a download succeeds, and downloadRemoteIndexBin closes the
     * screen if it is still null after a callback.
     */
    private IrComRemoteController mRemoteController;
    private Dialog myTipDialog;
    private Dialog myResponseDialog;
    private EditText etDialogRenName;
    private Dialog myReNameDialog;

    /**
     * Indexes returned for the brand, tried in order; mCurRemotePos is the position whose code
     * file was last requested.
     */
    private List<IrRemoteIndex> mRemoteIndexList = new ArrayList<>();
    private int mCurRemotePos = 0;

    /**
     * Downloads the code file for one remote index and, once a file path comes back, builds the
     * controller from that index. When isLoading is true no loading dialog is opened here, but the
     * callback still dismisses one. This closes the dialog that reqRemoteIndexAndDownloadFirst
     * left open on its success path.
     */
    private void downloadRemoteIndexBin(boolean isLoading, @NonNull IrRemoteIndex rmtIdx){
        if (!isLoading) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin( rmtIdx, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean succ, String msg, @Nullable String binFilePath) {
                dismissDialog();
                if (binFilePath == null) {
                    ToastUtils.showShort(msg);
                } else {
                    // The controller is built from the index itself; the returned path only
                    // signals that the download worked.
                    mRemoteController = IrComRemoteController.create(rmtIdx);
                }
                // If a later download fails after an earlier one succeeded, the earlier controller
                // stays set, so the screen stays open with the previous index still loaded.
                if (mRemoteController == null) finish();
            }
        });

    }

    /**
     * Builds the rename dialog without showing it; it is shown from the rename button and after a
     * remote is saved, and both handlers prefill etDialogRenName with the current title.
     */
    private void reNameDialog() {
        myReNameDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myReNameDialog.setContentView(view);
        Window window = myReNameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog takes 90% of the screen width, so a 1080 px wide screen gives a 972 px
        // dialog.
        params.width = (int) (d.widthPixels * 0.9);
        window.setAttributes(params);

        etDialogRenName = view.findViewById(R.id.etDialogRenameText);

        ImageView ivDialogRenCancel = view.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivDialogRenRight = view.findViewById(R.id.ivDialogRenameRight);
        ivDialogRenCancel.setOnClickListener(this);
        ivDialogRenRight.setOnClickListener(this);
    }

    /**
     * Lists all indexes for the brand's category and id. On success the loading dialog is left
     * open and closed by the download callback instead.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(this, bean.categoryId, bean.id,new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean succ, String msg, @Nullable List<IrRemoteIndex> resp) {
                // On a request failure, as on an empty result, confirming closes the screen.
                if (!succ) {
                    dismissDialog();
                    IrDialogUtil.showNoRemoteIdxDialog(mContext,
                            TextUtils.isEmpty(msg) ? getString(R.string.ir_get_data_exception) : msg,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            });
                } else if (resp == null || resp.size() == 0) {
                    dismissDialog();
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
                } else {
                    // Resetting to 0 starts the trial from the first index; the tvDialogResOff
                    // handler advances from here.
                    mRemoteIndexList = resp;
                    mCurRemotePos = 0;
                    downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                }
            }
        });

    }

    /**
     * Builds the dialog asking whether the device responded. Because it can't be cancelled, the
     * user must pick one of its two buttons, which decide between trying the next index and saving
     * the remote.
     */
    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_response, null);
        myResponseDialog.setContentView(view);
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (d.widthPixels * 0.9);
        window.setAttributes(params);

        TextView tvDialogRenCancel = view.findViewById(R.id.tvDialogResOff);
        TextView tvDialogRenRight = view.findViewById(R.id.tvDialogResOn);
        tvDialogRenCancel.setOnClickListener(this);
        tvDialogRenRight.setOnClickListener(this);
    }

    /**
     * Builds the tip dialog and shows it only in add mode; its single button just dismisses it.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(view);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (d.widthPixels * 0.9);
        window.setAttributes(params);

        ImageView ivDialogReRight = view.findViewById(R.id.ivDialogTipRight);
        ivDialogReRight.setOnClickListener(this);
        if (isAdd) {
            myTipDialog.show();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // This back button closes the screen directly, without going through onClickCallback.
        mDataBinding.ivRemoteTyyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivRemoteTyyRename.setOnClickListener(this);
        mDataBinding.ivRemoteTyySource.setOnClickListener(this);
        mDataBinding.ivRemoteTyyHome.setOnClickListener(this);
        mDataBinding.ivRemoteTyyMenu.setOnClickListener(this);
        mDataBinding.ivRemoteTyyBack2.setOnClickListener(this);
        mDataBinding.ivRemoteTyyScaleOn.setOnClickListener(this);
        mDataBinding.ivRemoteTyyScaleOff.setOnClickListener(this);
        mDataBinding.ivRemoteTyyVolumeAdd.setOnClickListener(this);
        mDataBinding.ivRemoteTyyVolumeReduce.setOnClickListener(this);
        mDataBinding.ivRemoteTyyShang.setOnClickListener(this);
        mDataBinding.ivRemoteTyyXia.setOnClickListener(this);
        mDataBinding.ivRemoteTyyZuo.setOnClickListener(this);
        mDataBinding.ivRemoteTyyYou.setOnClickListener(this);
        mDataBinding.ivRemoteTyyRight.setOnClickListener(this);

        // The tags are set, but onClickCallback switches on view id and names each key again, so
        // changing a tag alone does not change the key sent.
        mDataBinding.ivRemoteTyySource.setTag(IrProjKey.POWER);
        mDataBinding.ivRemoteTyyHome.setTag(IrProjKey.HOME);
        mDataBinding.ivRemoteTyyMenu.setTag(IrProjKey.MENU);
        mDataBinding.ivRemoteTyyBack2.setTag(IrProjKey.BACK);
        mDataBinding.ivRemoteTyyScaleOn.setTag(IrProjKey.ENLARGE);
        mDataBinding.ivRemoteTyyScaleOff.setTag(IrProjKey.ZOOM_OUT);
        mDataBinding.ivRemoteTyyVolumeAdd.setTag(IrProjKey.VOL_ADD);
        mDataBinding.ivRemoteTyyVolumeReduce.setTag(IrProjKey.VOL_MINUS);
        mDataBinding.ivRemoteTyyShang.setTag(IrProjKey.UP);
        mDataBinding.ivRemoteTyyXia.setTag(IrProjKey.DOWN);
        mDataBinding.ivRemoteTyyZuo.setTag(IrProjKey.LEFT);
        mDataBinding.ivRemoteTyyYou.setTag(IrProjKey.RIGHT);
        mDataBinding.ivRemoteTyyRight.setTag(IrProjKey.OK);

        //取名字
        if (isAdd) {
            // The title is the brand name plus a fixed suffix string, and this title is the name
            // later saved.
            mDataBinding.tvRemoteTyyName.setText(bean.name + getString(R.string.tyy));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteTyyName.setText(bean2.name);
            mRemoteController = IrComRemoteController.create(bean2);
        }
        tipDialog();
        responseDialog();
        // All three dialogs are built here, after the mode branch; the handlers that show or
        // dismiss them assume they exist.
        reNameDialog();

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivRemoteTyySource:
                // Only the source button sends POWER, and in add mode it then asks whether the
                // device reacted, since that is how an index is judged.
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrProjKey.POWER.getValue());
                if (isAdd) {
                    myResponseDialog.show();
                }
                break;
            case R.id.ivRemoteTyyRename:
                etDialogRenName.setText(mDataBinding.tvRemoteTyyName.getText().toString());
                myReNameDialog.show();
                break;
            // The device did not react, so the next index of the list is tried, if any.
            case R.id.tvDialogResOff:
                myResponseDialog.dismiss();
                // Example: with 3 indexes at position 2, 2 >= 2 holds, so nothing more is tried
                // and confirming closes the screen; at position 1 the pre-increment loads index 2.
                if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_more_remote), () -> finish());
                    break;
                }
                // Passing false makes the download open its own loading dialog, since none is
                // showing at this point.
                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                break;
            case R.id.tvDialogResOn:
                myResponseDialog.dismiss();
                // Clearing isAdd first stops later source presses from reopening the response
                // dialog for a remote already saved.
                isAdd = false;
                // The remote is saved under the current title, then the rename dialog opens
                // prefilled with that title so the user can change it at once.
                mRemoteController.saveRemote(mDataBinding.tvRemoteTyyName.getText().toString());
                etDialogRenName.setText(mDataBinding.tvRemoteTyyName.getText().toString());
                myReNameDialog.show();
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                break;
            case R.id.ivDialogRenameCancel:
                myReNameDialog.dismiss();
                break;
            case R.id.ivDialogRenameRight:
                String text = etDialogRenName.getText().toString();
                // An empty name is rejected with a toast and the dialog stays open for another
                // try.
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShort(R.string.please_input_name);
                } else {
                    myReNameDialog.dismiss();
                    mDataBinding.tvRemoteTyyName.setText(text);
                    // The controller is updated with the title just set, so the saved remote and
                    // the screen show the same name.
                    mRemoteController.updateRemote(mDataBinding.tvRemoteTyyName.getText().toString());
                }
                break;
            // Each key button from here on vibrates for 200 ms and sends its key value to the
            // current controller.
            case R.id.ivRemoteTyyScaleOn:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrProjKey.ENLARGE.getValue());
                break;
            case R.id.ivRemoteTyyScaleOff:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrProjKey.ZOOM_OUT.getValue());
                break;
            case R.id.ivRemoteTyyVolumeAdd:
                 VibrateUtils.vibrate(200L);
                 mRemoteController.handleIrKey(IrProjKey.VOL_ADD.getValue());
                 break;
            case R.id.ivRemoteTyyVolumeReduce:
                 VibrateUtils.vibrate(200L);
                 mRemoteController.handleIrKey(IrProjKey.VOL_MINUS.getValue());
                 break;
            case R.id.ivRemoteTyyHome:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrProjKey.HOME.getValue());
                break;
            case R.id.ivRemoteTyyMenu:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrProjKey.MENU.getValue());
                break;
            case R.id.ivRemoteTyyBack2:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrProjKey.BACK.getValue());
                break;
            case R.id.ivRemoteTyyShang:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrProjKey.UP.getValue());
                break;
            case R.id.ivRemoteTyyXia:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrProjKey.DOWN.getValue());
                break;
            case R.id.ivRemoteTyyZuo:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrProjKey.LEFT.getValue());
                break;
            case R.id.ivRemoteTyyYou:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrProjKey.RIGHT.getValue());
                break;
            case R.id.ivRemoteTyyRight:
                VibrateUtils.vibrate(200L);
                mRemoteController.handleIrKey(IrProjKey.OK.getValue());
                break;
        }
    }

    @Override
    public int onCreate() {
        // Returns the layout resource id for this screen.
        return R.layout.activity_remote_tyy;
    }
}
