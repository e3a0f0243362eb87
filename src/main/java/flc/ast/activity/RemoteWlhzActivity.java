/*
 * Runs a network-box infrared remote screen in one of two modes, chosen by static fields that the
 * caller sets before launch. When isAdd is true, it lists the remote indexes for the brand in bean
 * and downloads the first one. The user then presses power and answers a dialog saying whether the
 * device responded. "No" tries the next index, and "yes" saves the remote and opens the rename
 * dialog. When isAdd is false, a controller is built at once from the saved remote in bean2, and
 * onClickCallback sends each key button's IrNetBoxKey value through mRemoteController.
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
import com.valtaza.irremote.lib.base.key.IrNetBoxKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRemoteWlhzBinding;

import java.util.ArrayList;
import java.util.List;

import util.DelayUtil;

import stark.common.basic.retrofit.IReqRetCallback;

public class RemoteWlhzActivity extends BaseAc<ActivityRemoteWlhzBinding> {

    /**
     * Static input for the add flow; its categoryId and id select the index list in
     * reqRemoteIndexAndDownloadFirst, and its name starts the title.
     */
    public static IrBrand bean;
    /**
     * Static input for the saved-remote flow; initView reads its name and builds the controller
     * from it.
     */
    public static IrRemote bean2;
    /**
     * Also decides whether the tip dialog appears and whether power asks for a response;
     * tvDialogResOn sets it to false, and it stays false until something assigns it again.
     */
    public static boolean isAdd;
    private EditText etDialogRenName;
    private Dialog myReNameDialog;
    private Dialog myResponseDialog;
    private Dialog myTipDialog;
    /**
     * Set directly from bean2, or in the add flow each time an index download returns a file path;
     * it is replaced by each successful download.
     */
    private IrComRemoteController mRemoteController;
    /**
     * Candidate indexes from the last successful list request; mCurRemotePos points at the one in
     * use and only moves forward, in tvDialogResOff.
     */
    private List<IrRemoteIndex> mRemoteIndexList = new ArrayList<>();
    private int mCurRemotePos = 0;


    /**
     * Fetches the code data for one remote index. A controller is built only when data arrives; on
     * failure the current controller is kept. When isLoading is true, no loading dialog is opened
     * here, because the caller has already opened one; the callback always closes it.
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
                // Finishes only when no controller has been built yet; a failed download after a
                // successful one keeps the earlier controller.
                if (mRemoteController == null) finish();
            }
        });

    }

    /**
     * Builds the rename dialog once without showing it; its two buttons route to onClickCallback,
     * and the text field is refilled from the title before every show.
     */
    private void reNameDialog() {
        myReNameDialog = new Dialog(mContext, R.style.DialogStyle);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myReNameDialog.setContentView(inflate);

        Window window = myReNameDialog.getWindow();
        window.setGravity(Gravity.CENTER);//显示在中间
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        // The cast truncates, so a 1081 px wide screen gives 972.9 and then 972.
        p.width = (int) (d.widthPixels * 0.9);//宽度为屏幕的0.9
        window.setAttributes(p);

        etDialogRenName = inflate.findViewById(R.id.etDialogRenameText);
        ImageView ivDialogCancel = inflate.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivDialogRight = inflate.findViewById(R.id.ivDialogRenameRight);
        ivDialogCancel.setOnClickListener(this);
        ivDialogRight.setOnClickListener(this);
    }

    /**
     * The loading dialog opened here stays up through the first download, because isLoading is
     * passed as true; the download callback or a failure branch below closes it.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(this, bean.categoryId, bean.id,
                new IReqRetCallback<List<IrRemoteIndex>>() {
                    @Override
                    public void onResult(boolean success, String err, @Nullable List<IrRemoteIndex> irRemoteIndexList) {
                        // On a failed request, an empty error text is replaced with a generic
                        // message, and confirming the dialog closes the screen.
                        if (!success) {
                            dismissDialog();

                            if (TextUtils.isEmpty(err)) {
                                err = getString(R.string.ir_get_data_exception);
                            }
                            IrDialogUtil.showNoRemoteIdxDialog(mContext, err, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            });
                        } else {
                            // A null list and an empty list are handled alike: the screen closes
                            // once the user confirms.
                            if (irRemoteIndexList == null || irRemoteIndexList.size() == 0) {
                                dismissDialog();

                                IrDialogUtil.showNoRemoteIdxDialog(mContext,
                                        getString(R.string.ir_no_remote_data), new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                finish();
                                            }
                                        });
                            } else {
                                // Restarting at position 0 lets tvDialogResOff walk the new list
                                // from its first entry.
                                mRemoteIndexList = irRemoteIndexList;
                                mCurRemotePos = 0;
                                downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                            }
                        }
                    }
                });
    }

    /**
     * Builds the "did the device respond" dialog; it is not cancelable, so the user must pick one
     * of the two answers, both handled in onClickCallback.
     */
    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_response, null);
        myResponseDialog.setContentView(inflate);
        myResponseDialog.setCancelable(false);//不可取消

        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.CENTER);//显示在中间
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.9);//宽度为屏幕的0.9
        window.setAttributes(p);

        TextView tvDialogOff = inflate.findViewById(R.id.tvDialogResOff);
        TextView tvDialogOn = inflate.findViewById(R.id.tvDialogResOn);
        tvDialogOff.setOnClickListener(this);
        tvDialogOn.setOnClickListener(this);
    }

    /**
     * Builds the tip dialog and shows it immediately, but only in the add flow; its confirm button
     * just dismisses it.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);

        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);//显示在中间
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = window.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.9);//宽度为屏幕的0.9
        window.setAttributes(p);

        ImageView ivDialogTipRight = inflate.findViewById(R.id.ivDialogTipRight);
        ivDialogTipRight.setOnClickListener(this);

        // Shown straight away rather than kept for later; in the saved-remote flow it is built but
        // never opened.
        if (isAdd) {
            myTipDialog.show();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_remote_wlhz;
    }

    @Override
    public void initView() {
        mDataBinding.ivRemoteWlhzBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivRemoteWlhzRename.setOnClickListener(this);
        mDataBinding.ivRemoteWlhzSource.setOnClickListener(this);
        mDataBinding.ivRemoteWlhzHome.setOnClickListener(this);
        mDataBinding.ivRemoteWlhzMenu.setOnClickListener(this);
        mDataBinding.ivRemoteWlhzBack2.setOnClickListener(this);
        mDataBinding.ivRemoteWlhzVolumeAdd.setOnClickListener(this);
        mDataBinding.ivRemoteWlhzVolumeReduce.setOnClickListener(this);
        mDataBinding.ivRemoteWlhzShang.setOnClickListener(this);
        mDataBinding.ivRemoteWlhzXia.setOnClickListener(this);
        mDataBinding.ivRemoteWlhzZuo.setOnClickListener(this);
        mDataBinding.ivRemoteWlhzYou.setOnClickListener(this);
        mDataBinding.ivRemoteWlhzRight.setOnClickListener(this);

        mDataBinding.ivRemoteWlhzSource.setTag(IrNetBoxKey.POWER);
        mDataBinding.ivRemoteWlhzHome.setTag(IrNetBoxKey.HOME);
        mDataBinding.ivRemoteWlhzMenu.setTag(IrNetBoxKey.MENU);
        mDataBinding.ivRemoteWlhzBack2.setTag(IrNetBoxKey.BACK);
        mDataBinding.ivRemoteWlhzVolumeAdd.setTag(IrNetBoxKey.VOL_ADD);
        mDataBinding.ivRemoteWlhzVolumeReduce.setTag(IrNetBoxKey.VOL_MINUS);
        mDataBinding.ivRemoteWlhzShang.setTag(IrNetBoxKey.UP);
        mDataBinding.ivRemoteWlhzXia.setTag(IrNetBoxKey.DOWN);
        mDataBinding.ivRemoteWlhzZuo.setTag(IrNetBoxKey.LEFT);
        mDataBinding.ivRemoteWlhzYou.setTag(IrNetBoxKey.RIGHT);
        mDataBinding.ivRemoteWlhzRight.setTag(IrNetBoxKey.OK);

        // The add-flow title is the brand name followed by a fixed suffix, and it becomes the
        // default name passed to saveRemote.
        if (isAdd) {
            mDataBinding.tvRemoteWlhzName.setText(bean.name + getString(R.string.wlhz));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteWlhzName.setText(bean2.name);

            mRemoteController = IrComRemoteController.create(bean2);
        }

        // All three dialogs exist before any click can reach onClickCallback, which uses them
        // without checks; they are built in both modes.
        tipDialog();
        responseDialog();
        reNameDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Each key button sends the IrNetBoxKey value matching its view id; the tags set in
        // initView are not read here.
        switch (v.getId()) {
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                break;
            case R.id.ivRemoteWlhzBack2:
                // Every key case calls DelayUtil.delay(200) before handing the key value to the
                // controller.
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrNetBoxKey.BACK.getValue());
                break;
            case R.id.ivRemoteWlhzHome:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrNetBoxKey.HOME.getValue());
                break;
            case R.id.ivRemoteWlhzMenu:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrNetBoxKey.MENU.getValue());
                break;
            case R.id.ivRemoteWlhzRename:
                // Prefills the editor with the current title so the user edits rather than retypes
                // it.
                etDialogRenName.setText(mDataBinding.tvRemoteWlhzName.getText().toString());
                myReNameDialog.show();
                break;
            case R.id.ivDialogRenameCancel:
                myReNameDialog.dismiss();
                break;
            case R.id.ivDialogRenameRight:
                // An empty name keeps the dialog open and shows a toast; otherwise the title
                // changes, and the controller is updated with that same title text.
                String name = etDialogRenName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.please_input_name);
                } else {
                    myReNameDialog.dismiss();

                    mDataBinding.tvRemoteWlhzName.setText(name);
                    mRemoteController.updateRemote(mDataBinding.tvRemoteWlhzName.getText().toString());
                }
                break;
            case R.id.ivRemoteWlhzRight:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrNetBoxKey.OK.getValue());
                break;
            case R.id.ivRemoteWlhzShang:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrNetBoxKey.UP.getValue());
                break;
            // Power is the key used to test a candidate index; in the add flow each press asks the
            // user whether the device reacted.
            case R.id.ivRemoteWlhzSource:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrNetBoxKey.POWER.getValue());
                if (isAdd) {
                    myResponseDialog.show();
                }
                break;
            case R.id.ivRemoteWlhzVolumeAdd:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrNetBoxKey.VOL_ADD.getValue());
                break;
            case R.id.ivRemoteWlhzVolumeReduce:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrNetBoxKey.VOL_MINUS.getValue());
                break;
            case R.id.ivRemoteWlhzXia:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrNetBoxKey.DOWN.getValue());
                break;
            case R.id.ivRemoteWlhzYou:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrNetBoxKey.RIGHT.getValue());
                break;
            case R.id.ivRemoteWlhzZuo:
                DelayUtil.delay(200);
                mRemoteController.handleIrKey(IrNetBoxKey.LEFT.getValue());
                break;
            // The device did not respond, so the next index of the list is tried, if any.
            case R.id.tvDialogResOff:
                myResponseDialog.dismiss();
                // For example, with 3 indexes and position 2, 2 >= 2 ends the search and
                // confirming closes the screen; with position 0, the position moves to 1 first and
                // index 1 is downloaded.
                if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_more_remote), () -> finish());
                    break;
                }
                // Passes false so the download opens its own loading dialog, since none is showing
                // at this point.
                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                break;
            // Confirms the current index: clearing isAdd stops further response prompts, the
            // remote is saved under the current title, and the rename dialog opens prefilled with
            // it.
            case R.id.tvDialogResOn:
                myResponseDialog.dismiss();
                isAdd = false;

                mRemoteController.saveRemote(mDataBinding.tvRemoteWlhzName.getText().toString());

                etDialogRenName.setText(mDataBinding.tvRemoteWlhzName.getText().toString());
                myReNameDialog.show();
                break;
        }
    }
}
