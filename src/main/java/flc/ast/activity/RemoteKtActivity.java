/*
 * Screen that operates an air-conditioner infrared remote, either trying candidate codes for a
 * newly picked brand or driving a remote already saved. initView reads bean.name or bean2.name
 * depending on isAdd, so the matching static must be set before the activity starts. When adding,
 * it fetches the index list for bean's category and brand and downloads the first code file, then
 * builds the controller from it; otherwise it builds the controller straight from bean2. Button
 * taps reach the controller's key handlers, and its status listener feeds updateViewByAcStatus,
 * which redraws power, mode, temperature, wind speed and swing. While adding, a power press opens
 * a yes/no dialog: no steps to the next index, yes saves the remote and opens renaming.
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
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRemoteKtBinding;
import flc.ast.utils.MyIrAcRemoteController;
import flc.ast.utils.SwitchSeekBar;

import java.util.ArrayList;
import java.util.List;

import util.DelayUtil;

import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

import stark.common.basic.retrofit.IReqRetCallback;

public class RemoteKtActivity extends BaseAc<ActivityRemoteKtBinding> {
    /**
     * Brand picked for a new remote; supplies the title text and the category and brand ids sent
     * in the index request, and is read only when isAdd is true.
     */
    public static IrBrand bean;
    /**
     * Saved remote reopened when isAdd is false; the controller is created directly from it
     * without any download.
     */
    public static IrRemote bean2;
    //是新增遥控器，还是旧有的遥控器
    public static boolean isAdd;
    /**
     * Assigned in initView from bean2 or after a code file downloads; the wind speed listener and
     * onClickCallback send keys through it.
     */
    public MyIrAcRemoteController mAcRemoteController;
    /**
     * Built once in initView and reused: the tip shown on entry when adding, the dialog asking
     * whether the air conditioner responded, and the rename dialog.
     */
    private Dialog myTipDialog, myResponseDialog, myReNameDialog;
    /**
     * Name field of the rename dialog, refilled from the title each time that dialog opens.
     */
    private EditText etDialogRenName;
    //遥控器索引列表，从远程服务器获取
    private List<IrRemoteIndex> mRemoteIndexList = new ArrayList<>();
    //当前的遥控器索引中的位置
    private int mCurRemotePos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_remote_kt;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivRemoteKtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivRemoteKtRename.setOnClickListener(this);
        mDataBinding.ivRemoteKtTempReduce.setOnClickListener(this);
        mDataBinding.ivRemoteKtTempAdd.setOnClickListener(this);
        mDataBinding.ivRemoteKtMs.setOnClickListener(this);
        mDataBinding.ivRemoteKtWindDir.setOnClickListener(this);
        mDataBinding.ivRemoteKtSf.setOnClickListener(this);
        mDataBinding.ivRemoteKtSource.setOnClickListener(this);

        mDataBinding.ivRemoteKtTempReduce.setTag(IrAcKey.TEMP_MINUS);
        mDataBinding.ivRemoteKtTempAdd.setTag(IrAcKey.TEMP_ADD);
        mDataBinding.ivRemoteKtMs.setTag(IrAcKey.MODE);
        mDataBinding.ivRemoteKtWindDir.setTag(IrAcKey.WIND_DIR);
        mDataBinding.ivRemoteKtSf.setTag(IrAcKey.SWEEP_WIND);
        mDataBinding.ivRemoteKtSource.setTag(IrAcKey.POWER);

        // Adding: the title is the brand name plus the air-conditioner suffix, and the controller
        // exists only after the index list and first code file arrive.
        if (isAdd) {
            mDataBinding.tvRemoteKtName.setText(bean.name + getString(R.string.kt));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteKtName.setText(bean2.name);
            // Existing remote: the controller is built at once and its listener keeps the panel in
            // step with the status it reports.
            mAcRemoteController = MyIrAcRemoteController.create(bean2);
            if (mAcRemoteController != null) {
                mAcRemoteController.setListener(new MyIrAcRemoteController.AcStatusListener() {
                    @Override
                    public void onAcStatusChanged(@NonNull ACStatus acStatus) {
                        updateViewByAcStatus(acStatus);
                    }
                });
            }
        }

        // Maps the seek bar's positions 0, 1 and 2 to the first three wind speed keys; any other
        // position sends the fourth.
        mDataBinding.sbRemoteKtWindSpeed.setSeekTouchListenr(new SwitchSeekBar.SeekTouchListener() {
            @Override
            public void onProgressChange(int po) {
                if (po == 0) mAcRemoteController.handleWindSpeedKey1();
                else if (po == 1) mAcRemoteController.handleWindSpeedKey2();
                else if (po == 2) mAcRemoteController.handleWindSpeedKey3();
                else mAcRemoteController.handleWindSpeedKey4();
            }
        });

        // All three dialogs are built here; only the tip dialog is shown now, and only when
        // adding.
        tipDialog();
        responseDialog();
        reNameDialog();
    }

    /**
     * 请求数据（即：IrRemoteIndex）并下载后配第一个匹配的遥控器
     */
    private void reqRemoteIndexAndDownloadFirst() {
        // This loading dialog stays up across the index request and the first download, which is
        // why downloadRemoteIndexBin is called with isLoading true and does not open another.
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(this, bean.categoryId, bean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrRemoteIndex> list) {
                // A failed request shows the server message, or a generic text when it is empty,
                // and confirming closes the screen since nothing can be matched without indexes.
                if (!success) {
                    dismissDialog();
                    String tipMsg = msg;
                    if (TextUtils.isEmpty(msg)) {
                        tipMsg = getString(R.string.ir_get_data_exception);
                    }
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, tipMsg, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
                } else {
                    // A successful but null or empty list is handled the same way with a no-data
                    // message.
                    if (list == null || list.size() == 0) {
                        dismissDialog();
                        IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        });
                    } else {
                        // The whole list is kept so the response dialog's no button can step
                        // through it; matching restarts at position 0.
                        mRemoteIndexList = list;
                        mCurRemotePos = 0;
                        downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                    }
                }
            }
        });
    }

    private void downloadRemoteIndexBin(boolean isLoading, @NonNull IrRemoteIndex remoteIndex) {
        // Called with false when stepping to the next index, since no loading dialog is open at
        // that point.
        if (!isLoading) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {

            @Override
            public void onResult(boolean success, String msg, @Nullable String filePath) {
                dismissDialog();

                // A null path is the failure case: the message is toasted and any earlier
                // controller stays in place.
                if (filePath == null) {
                    ToastUtils.showShort(msg);
                } else {
                    // Each downloaded index gets a fresh controller, so its status listener is
                    // attached again here.
                    mAcRemoteController = MyIrAcRemoteController.create(remoteIndex);
                    if (mAcRemoteController != null) {
                        mAcRemoteController.setListener(new MyIrAcRemoteController.AcStatusListener() {
                            @Override
                            public void onAcStatusChanged(@NonNull ACStatus acStatus) {
                                updateViewByAcStatus(acStatus);
                            }
                        });
                    }
                }
                // Closes the screen when no controller exists, for example when the first download
                // fails or creation returns null.
                if (mAcRemoteController == null) finish();
            }
        });
    }

    /**
     * Redraws the panel from one status snapshot; a power value other than on or off leaves the
     * power-off image as it was.
     */
    final void updateViewByAcStatus(ACStatus acStatus) {
        int power = acStatus.getAcPower();
        if (power == Constants.ACPower.POWER_ON.getValue()) {
            mDataBinding.ivRemoteKtPowerOff.setVisibility(View.INVISIBLE);
        } else if (power == Constants.ACPower.POWER_OFF.getValue()) {
            mDataBinding.ivRemoteKtPowerOff.setVisibility(View.VISIBLE);
        }

        int acMode = acStatus.getAcMode();
        int resId;
        int str;
        // Cool, heat, auto and fan each have their own icon and label; any other mode value uses
        // the last pair.
        if (acMode == Constants.ACMode.MODE_COOL.getValue()) {
            resId = R.drawable.azhilen;
            str = R.string.remote_kt_ms1;
        } else if (acMode == Constants.ACMode.MODE_HEAT.getValue()) {
            resId = R.drawable.azhire;
            str = R.string.remote_kt_ms2;
        } else if (acMode == Constants.ACMode.MODE_AUTO.getValue()) {
            resId = R.drawable.azidong;
            str = R.string.remote_kt_ms5;
        } else if (acMode == Constants.ACMode.MODE_FAN.getValue()) {
            resId = R.drawable.asongf;
            str = R.string.remote_kt_ms3;
        } else {
            resId = R.drawable.achushi;
            str = R.string.remote_kt_ms4;
        }
        String text = getString(str);
        mDataBinding.ivRemoteKtMsImg.setImageResource(resId);
        mDataBinding.tvRemoteKtMs.setText(text);

        // tempValue == -1 表示遥控不存在此键
        int tempValue = acStatus.getAcTemp();
        // Temperature is stored as an offset from 16, so a value of 8 shows 24, while -1 shows NA
        // instead of 15.
        String temp = String.valueOf(tempValue + 16);
        if (tempValue == -1) {
            temp = "NA";
        }
        mDataBinding.tvRemoteKtTemp.setText(temp);

        int windSpeed = acStatus.getAcWindSpeed();
        Constants.ACWindSpeed windSpeed1 = Constants.ACWindSpeed.getSpeedByValue(windSpeed);

        // Low, medium, high and auto set the bar to 33, 66, 100 and 0; any other speed leaves the
        // bar where it was.
        switch (windSpeed1) {
            case SPEED_LOW:
                mDataBinding.sbRemoteKtWindSpeed.setProgress(33);
                break;
            case SPEED_MEDIUM:
                mDataBinding.sbRemoteKtWindSpeed.setProgress(66);
                break;
            case SPEED_HIGH:
                mDataBinding.sbRemoteKtWindSpeed.setProgress(100);
                break;
            case SPEED_AUTO:
                mDataBinding.sbRemoteKtWindSpeed.setProgress(0);
                break;
        }

        // This one value drives both the direction and sweep buttons; -1 means the remote lacks
        // the key and hides them.
        int leftRight = acStatus.getAcWindDir();
        // Default icon, kept when the value is neither swing on nor swing off.
        resId = R.drawable.ashangxiasaof;
        if (leftRight == -1) {
            mDataBinding.ivRemoteKtWindDir.setVisibility(View.INVISIBLE);
        } else {
            if (leftRight == Constants.ACSwing.SWING_OFF.getValue()) {
                resId = R.drawable.ashangxiasaof;
            } else if (leftRight == Constants.ACSwing.SWING_ON.getValue()) {
                resId = R.drawable.azuoyousaof;
            }
        }
        // The direction image is set even when its button has just been hidden.
        mDataBinding.ivRemoteKtWindDirImg.setImageResource(resId);

        if (leftRight == -1) {
            mDataBinding.ivRemoteKtSf.setVisibility(View.INVISIBLE);
        } else {
            mDataBinding.ivRemoteKtSf.setVisibility(View.VISIBLE);
            if (leftRight == Constants.ACSwing.SWING_OFF.getValue()) {
                resId = R.drawable.aguan;
            } else if (leftRight == Constants.ACSwing.SWING_ON.getValue()) {
                resId = R.drawable.akai;
            }
            mDataBinding.ivRemoteKtSfImg.setImageResource(resId);
        }
    }

    /**
     * Builds the tip dialog at 90% of screen width, so 972 px on a 1080 px wide screen, and shows
     * it only when adding.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(view);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (d.widthPixels * 0.90);
        window.setAttributes(params);

        ImageView ivDialogTipRight = view.findViewById(R.id.ivDialogTipRight);
        ivDialogTipRight.setOnClickListener(this);
        if (isAdd) {
            myTipDialog.show();
        }
    }

    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_response, null);
        myResponseDialog.setContentView(view);
        // Not cancelable, so the user has to answer whether the air conditioner reacted to the
        // power key.
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (d.widthPixels * 0.90);
        window.setAttributes(params);

        TextView tvDialogResOff = view.findViewById(R.id.tvDialogResOff);
        TextView tvDialogResOn = view.findViewById(R.id.tvDialogResOn);
        tvDialogResOff.setOnClickListener(this);
        tvDialogResOn.setOnClickListener(this);
    }

    /**
     * Builds the rename dialog; its confirm button changes the title and the stored remote's name
     * through the controller.
     */
    private void reNameDialog() {
        myReNameDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myReNameDialog.setContentView(view);
        Window window = myReNameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (d.widthPixels * 0.90);
        window.setAttributes(params);

        etDialogRenName = view.findViewById(R.id.etDialogRenameText);
        ImageView ivDialogRenameCancel = view.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivDialogRenameRight = view.findViewById(R.id.ivDialogRenameRight);
        ivDialogRenameCancel.setOnClickListener(this);
        ivDialogRenameRight.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivRemoteKtMs:
                DelayUtil.delay(200L);
                mAcRemoteController.handleIrKey(IrAcKey.MODE.getValue());
                break;
            case R.id.tvDialogResOff:
                myResponseDialog.dismiss();
                // No button: at the last index, such as position 2 of a 3-item list, matching ends
                // and confirming closes the screen; otherwise the position advances and the next
                // code file downloads.
                if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_more_remote), () -> finish());
                    break;
                }
                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                break;
            case R.id.tvDialogResOn:
                myResponseDialog.dismiss();
                // Yes button: the current index is accepted, isAdd is cleared so later power
                // presses no longer ask, and the remote is saved under the title text.
                isAdd = false;
                mAcRemoteController.saveRemote(mDataBinding.tvRemoteKtName.getText().toString());
            // With no break above, a confirmed match continues into this case and opens the rename
            // dialog prefilled with the saved name.
            case R.id.ivRemoteKtRename:
                etDialogRenName.setText(mDataBinding.tvRemoteKtName.getText().toString());
                myReNameDialog.show();
                break;
            case R.id.ivRemoteKtSf:
                DelayUtil.delay(200L);
                mAcRemoteController.handleIrKey(IrAcKey.SWEEP_WIND.getValue());
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                break;
            case R.id.ivRemoteKtSource:
                DelayUtil.delay(200L);
                mAcRemoteController.handleIrKey(IrAcKey.POWER.getValue());
                // While adding, each power press asks whether the air conditioner responded, which
                // drives the index search.
                if (isAdd) {
                    myResponseDialog.show();
                }
                break;
            case R.id.ivRemoteKtTempAdd:
                DelayUtil.delay(200L);
                mAcRemoteController.handleIrKey(IrAcKey.TEMP_ADD.getValue());
                break;
            case R.id.ivRemoteKtTempReduce:
                DelayUtil.delay(200L);
                mAcRemoteController.handleIrKey(IrAcKey.TEMP_MINUS.getValue());
                break;
            case R.id.ivDialogRenameCancel:
                myReNameDialog.dismiss();
                break;
            case R.id.ivDialogRenameRight:
                String str = etDialogRenName.getText().toString();
                // An empty name is refused with a toast and the dialog stays open.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                } else {
                    myReNameDialog.dismiss();
                    mDataBinding.tvRemoteKtName.setText(str);
                    // The new title text is passed to the controller so the stored remote takes
                    // the same name.
                    mAcRemoteController.updateRemote(mDataBinding.tvRemoteKtName.getText().toString());
                }
                break;
        }
    }
}
