/*
 * Screen that works as an infrared remote for a cleaning robot, in one of two modes chosen by the
 * static fields before it opens. When isAdd is true it starts from a brand: it fetches that
 * brand's list of remote indexes, downloads the first one's code file and builds a controller from
 * it. The user then presses power and answers in a dialog whether the robot responded. Yes saves
 * the remote and offers a rename; no downloads the next index in the list. When isAdd is false it
 * builds the controller straight from a saved remote, and each button press sends its key through
 * that controller.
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
import com.valtaza.irremote.lib.base.key.IrCleanRobotKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRemoteJqrBinding;

import java.util.ArrayList;
import java.util.List;

import util.DelayUtil;

import stark.common.basic.retrofit.IReqRetCallback;

public class RemoteJqrActivity extends BaseAc<ActivityRemoteJqrBinding> {

    /**
     * Brand chosen for add mode; its name, categoryId and id are read when building the title and
     * requesting the index list.
     */
    public static IrBrand bean;
    /**
     * Saved remote used in edit mode, both for the title and to create the controller.
     */
    public static IrRemote bean2;
    /**
     * Selects add mode (true) or edit mode (false) and must be set before the screen opens.
     * Because the field is static, the false value written after a confirmed match still holds the
     * next time this screen opens.
     */
    public static boolean isAdd;
    private Dialog myTipDialog;
    private Dialog myResponseDialog;
    private Dialog myReNameDialog;
    private EditText etDialogRenName;
    /**
     * In add mode this stays null until a code file download succeeds, and each later successful
     * download replaces it.
     */
    private IrComRemoteController mRemoteController;
    /**
     * Starts empty and is replaced by the server's list. In edit mode it stays empty.
     */
    private List<IrRemoteIndex> mRemoteIndexList = new ArrayList<>();
    /**
     * Index into mRemoteIndexList of the entry most recently asked for, reset to 0 when a new list
     * arrives.
     */
    private int mCurRemotePos = 0;

    @Override
    public int onCreate() {
        // Returns only the layout resource; view wiring happens in initView.
        return R.layout.activity_remote_jqr;
    }

    @Override
    public void initView() {
        mDataBinding.ivRemoteJqrBack.setOnClickListener(v -> finish());
        mDataBinding.ivRemoteJqrRename.setOnClickListener(this);
        mDataBinding.ivRemoteJqrSource.setOnClickListener(this);
        mDataBinding.ivRemoteJprSpeed.setOnClickListener(this);
        mDataBinding.ivRemoteJqrOrder.setOnClickListener(this);
        mDataBinding.ivRemoteJqrCharge.setOnClickListener(this);
        mDataBinding.ivRemoteJqrAuto.setOnClickListener(this);
        mDataBinding.ivRemoteJqrFix.setOnClickListener(this);
        mDataBinding.ivRemoteJqrTime.setOnClickListener(this);
        mDataBinding.ivRemoteJqrSpeedAdd.setOnClickListener(this);
        mDataBinding.ivRemoteJqrSpeedReduce.setOnClickListener(this);
        mDataBinding.ivRemoteJqrShang.setOnClickListener(this);
        mDataBinding.ivRemoteJqrXia.setOnClickListener(this);
        mDataBinding.ivRemoteJqrZuo.setOnClickListener(this);
        mDataBinding.ivRemoteJqrYou.setOnClickListener(this);
        mDataBinding.ivRemoteJqrRight.setOnClickListener(this);

        // Tags pair each button with its key constant, but onClickCallback picks the key from the
        // view id, so changing a tag alone does not change what is sent.
        mDataBinding.ivRemoteJqrSource.setTag(IrCleanRobotKey.POWER);
        mDataBinding.ivRemoteJprSpeed.setTag(IrCleanRobotKey.SPEED);
        mDataBinding.ivRemoteJqrOrder.setTag(IrCleanRobotKey.RESERVE);
        mDataBinding.ivRemoteJqrCharge.setTag(IrCleanRobotKey.RECHARGE);
        mDataBinding.ivRemoteJqrAuto.setTag(IrCleanRobotKey.AUTO);
        mDataBinding.ivRemoteJqrFix.setTag(IrCleanRobotKey.FIXED_POINT);
        mDataBinding.ivRemoteJqrTime.setTag(IrCleanRobotKey.TIMING);
        mDataBinding.ivRemoteJqrSpeedAdd.setTag(IrCleanRobotKey.ADD);
        mDataBinding.ivRemoteJqrSpeedReduce.setTag(IrCleanRobotKey.MINUS);
        mDataBinding.ivRemoteJqrShang.setTag(IrCleanRobotKey.FRONT);
        mDataBinding.ivRemoteJqrZuo.setTag(IrCleanRobotKey.LEFT);
        mDataBinding.ivRemoteJqrYou.setTag(IrCleanRobotKey.RIGHT);
        mDataBinding.ivRemoteJqrXia.setTag(IrCleanRobotKey.REAR);
        // ivRemoteJqrRight sends SPEED as well, the same key as ivRemoteJprSpeed.
        mDataBinding.ivRemoteJqrRight.setTag(IrCleanRobotKey.SPEED);

        if (isAdd) {
            // Add mode titles the screen with the brand name followed by a fixed string resource,
            // and this text is later used as the default save name.
            mDataBinding.tvRemoteJqrName.setText(bean.name + getString(R.string.sdjqr));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteJqrName.setText(bean2.name);
            // Edit mode needs no network; the controller comes straight from the saved remote.
            mRemoteController = IrComRemoteController.create(bean2);
        }
        // The three dialogs must exist before any click arrives, because the click handler shows
        // and dismisses these fields and reads etDialogRenName. tipDialog also shows itself at
        // once in add mode.
        tipDialog();
        responseDialog();
        reNameDialog();

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Dispatches on the clicked view's id. Key buttons call DelayUtil.delay(200L) and then
        // send one IrCleanRobotKey value.
        switch (v.getId()) {
            case R.id.ivRemoteJqrRename:
                // Prefills the rename field with the current title so the user edits the existing
                // name.
                etDialogRenName.setText(mDataBinding.tvRemoteJqrName.getText().toString());
                myReNameDialog.show();
                break;
            case R.id.ivRemoteJqrXia:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.REAR.getValue());
                break;
            case R.id.ivRemoteJqrYou:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.RIGHT.getValue());
                break;
            case R.id.ivRemoteJqrZuo:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.LEFT.getValue());
                break;
            case R.id.ivRemoteJqrShang:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.FRONT.getValue());
                break;
            case R.id.ivRemoteJqrOrder:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.RESERVE.getValue());
                break;
            case R.id.ivRemoteJqrCharge:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.RECHARGE.getValue());
                break;
            case R.id.ivRemoteJprSpeed:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.SPEED.getValue());
                break;
            case R.id.ivRemoteJqrAuto:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.AUTO.getValue());
                break;
            case R.id.ivRemoteJqrSpeedAdd:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.ADD.getValue());
                break;
            case R.id.ivRemoteJqrSpeedReduce:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.MINUS.getValue());
                break;
            case R.id.ivRemoteJqrTime:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.TIMING.getValue());
                break;
            case R.id.ivRemoteJqrFix:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.FIXED_POINT.getValue());
                break;
            case R.id.ivRemoteJqrSource:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.POWER.getValue());
                // Only in add mode, pressing power is the test of the current index, so the
                // non-cancelable response dialog asks whether the robot reacted.
                if (isAdd) {
                    myResponseDialog.show();
                }
                break;

            // Confirming a match clears isAdd, so later power presses no longer ask. It then saves
            // the remote under the displayed title and opens the rename dialog, whose confirm goes
            // through updateRemote.
            case R.id.tvDialogResOn:
                myResponseDialog.dismiss();
                isAdd = false;
                mRemoteController.saveRemote(mDataBinding.tvRemoteJqrName.getText().toString());
                etDialogRenName.setText(mDataBinding.tvRemoteJqrName.getText().toString());
                myReNameDialog.show();
                break;
            // Rejecting the match downloads the next index of the list, if any, which replaces
            // the current controller once that download succeeds.
            case R.id.tvDialogResOff:
                myResponseDialog.dismiss();
                // Stops when the current entry is the last one. With 3 entries and mCurRemotePos
                // 2, 2 >= 2 shows the no-more dialog with a callback that finishes the screen.
                // With mCurRemotePos 0 the position becomes 1 and entry 1 is downloaded.
                if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_more_remote), () -> finish());
                    break;
                }
                // The position is advanced before the download. If that download fails, the
                // previous controller stays in use while the position already points at the new
                // entry.
                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                break;
            case R.id.ivDialogRenameCancel:
                myReNameDialog.dismiss();
                break;
            case R.id.ivDialogRenameRight:
                String name = etDialogRenName.getText().toString();
                // Only a zero-length name is rejected; the dialog then stays open. A name made
                // only of spaces passes this check.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                myReNameDialog.dismiss();
                mDataBinding.tvRemoteJqrName.setText(name);
                // Pushes the new name to the controller's stored remote after showing it as the
                // title.
                mRemoteController.updateRemote(mDataBinding.tvRemoteJqrName.getText().toString());
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                break;
            case R.id.ivRemoteJqrRight:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrCleanRobotKey.SPEED.getValue());
                break;
        }
    }

    /**
     * Builds the rename dialog at 90% of the screen width, for example 972 px on a 1080 px wide
     * display. Both of its buttons send their clicks to this activity.
     */
    private void reNameDialog() {
        myReNameDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myReNameDialog.setContentView(view);
        Window window = myReNameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(params);

        etDialogRenName = view.findViewById(R.id.etDialogRenameText);
        ImageView ivDialogCancel = view.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivDialogRight = view.findViewById(R.id.ivDialogRenameRight);

        ivDialogCancel.setOnClickListener(this);
        ivDialogRight.setOnClickListener(this);
    }

    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_response, null);
        myResponseDialog.setContentView(view);
        // Not cancelable, so the back key cannot close it and the user must answer yes or no.
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(params);


        TextView tvDialogOff = view.findViewById(R.id.tvDialogResOff);
        TextView tvDialogOn = view.findViewById(R.id.tvDialogResOn);

        tvDialogOff.setOnClickListener(this);
        tvDialogOn.setOnClickListener(this);
    }

    /**
     * Builds the tip dialog with the same 90% width and shows it at once, but only in add mode.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(view);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(params);

        ImageView ivDialogTipRight = view.findViewById(R.id.ivDialogTipRight);
        ivDialogTipRight.setOnClickListener(this);
        if (isAdd) {
            myTipDialog.show();
        }
    }


    /**
     * 请求远控信息，并下载第一个bin文件
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        // Requests the remote indexes for the brand's category and id. The loading dialog stays up
        // on success because downloadRemoteIndexBin dismisses it.
        IRextReqManager.irextApi().listIndexes(this, bean.categoryId, bean.id,
                new IReqRetCallback<List<IrRemoteIndex>>() {
                    @Override
                    public void onResult(boolean isSuccess, String msg, @Nullable List<IrRemoteIndex> irRemoteIndexList) {
                        if (isSuccess) {
                            // A successful but null or empty list is treated as no data: it closes
                            // the loader and shows a dialog whose callback finishes the screen.
                            if (irRemoteIndexList == null || irRemoteIndexList.size() == 0) {
                                dismissDialog();
                                IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data),
                                        () -> finish());
                                return;
                            }
                            mRemoteIndexList = irRemoteIndexList;
                            mCurRemotePos = 0;
                            // Passes true so the loading dialog already shown here is not shown a
                            // second time.
                            downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                        } else {
                            dismissDialog();
                            if (TextUtils.isEmpty(msg)) {
                                // Falls back to a generic error text when the server gives no
                                // message.
                                msg = getString(R.string.ir_get_data_exception);
                            }
                            IrDialogUtil.showNoRemoteIdxDialog(mContext, msg,
                                    () -> finish());
                        }
                    }
                });
    }

    /**
     * 下载bin文件
     */
    private void downloadRemoteIndexBin(boolean isLoading, @NonNull IrRemoteIndex item) {
        // When isLoading is true the caller has already shown the loading dialog, so it is
        // not shown twice. The callback always dismisses it, whatever the result.
        if (!isLoading) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(item, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable String data) {
                dismissDialog();
                // A null payload counts as failure and only shows the message. Otherwise a
                // controller built from this index replaces the current one.
                if (data == null) {
                    ToastUtils.showShort(msg);
                } else {
                    mRemoteController = IrComRemoteController.create(item);
                }
                // The screen closes only if no controller exists at all, which happens when the
                // first download in add mode fails. A failure on a later index keeps the earlier
                // controller, so the screen stays open.
                if (mRemoteController == null) finish();
            }
        });
    }


}
