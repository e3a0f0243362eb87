/*
 * Base screen for an air-conditioner remote. initView registers this fragment as click listener on
 * the AC buttons and tags each control with its IrAcKey. handleIrKey forwards a key's value to an
 * IrAcRemoteController that a subclass assigns. The controller reports each new ACStatus through
 * onAcStatusChanged, which redraws the power, mode, temperature, wind speed, wind direction and
 * sweep indicators. A lazily built rename dialog writes the new name both to the controller and to
 * the title view. When the view is destroyed, the binary held by the IRDecode singleton is closed.
 */
package com.valtaza.irremote.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.IrAcRemoteController;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.databinding.FragmentIrAcRemoteBinding;
import com.valtaza.irremote.lib.ui.dialog.IrModifyNameDialog;

import util.DelayUtil;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.utils.Constants;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseAcRemoteFragment extends BaseNoModelFragment<FragmentIrAcRemoteBinding>
    implements IrAcRemoteController.AcStatusListener {

    /**
     * Built on the first rename request and reused afterwards, so its save listener is registered
     * only once.
     */
    private IrModifyNameDialog mModifyNameDialog;

    /**
     * Null until a subclass assigns it; handleIrKey and showModifyNameDialog do nothing while it
     * is null.
     */
    public IrAcRemoteController mAcRemoteController;

    /**
     * Sends the key's numeric value to the controller; ignored while no controller exists.
     */
    public void handleIrKey(IrAcKey key) {
        if (mAcRemoteController != null) {
            mAcRemoteController.handleIrKey(key.getValue());
        }
    }

    @Override
    public void initView() {
        // This fragment is the click listener for all eight buttons, including the rename button.
        mDataBinding.ivEditName.setOnClickListener(this);
        mDataBinding.ivTempMinus.setOnClickListener(this);
        mDataBinding.ivPower.setOnClickListener(this);
        mDataBinding.ivTempAdd.setOnClickListener(this);
        mDataBinding.ivMode.setOnClickListener(this);
        mDataBinding.ivWindSpeed.setOnClickListener(this);
        mDataBinding.ivWindDir.setOnClickListener(this);
        mDataBinding.ivSweepWind.setOnClickListener(this);

        // Tags let a click handler read the IrAcKey straight from the clicked view; the rename
        // button gets no tag, which tells it apart from the key buttons.
        mDataBinding.ivTempMinus.setTag(IrAcKey.TEMP_MINUS);
        mDataBinding.ivPower.setTag(IrAcKey.POWER);
        mDataBinding.ivTempAdd.setTag(IrAcKey.TEMP_ADD);
        mDataBinding.ivMode.setTag(IrAcKey.MODE);
        mDataBinding.ivWindSpeed.setTag(IrAcKey.WIND_SPEED);
        mDataBinding.ivWindDir.setTag(IrAcKey.WIND_DIR);
        mDataBinding.ivSweepWind.setTag(IrAcKey.SWEEP_WIND);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ir_ac_remote;
    }

    @Override
    public void onClickCallback(View v) {
        DelayUtil.delay(200L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the binary held by the IRDecode singleton so it is not left open once the remote
        // UI is gone.
        IRDecode.getInstance().closeBinary();
    }

    @Override
    public void onAcStatusChanged(@NonNull ACStatus status) {
        // Called by the controller with each new status; redraws the whole panel from it.
        updateViewByAcStatus(status);
    }

    public void updateViewByAcStatus(ACStatus acStatus) {
        // Power off shows only the power-off view and returns early, so the mode, temperature and
        // wind views keep whatever they last showed; INVISIBLE keeps the status area's layout
        // space.
        if (acStatus.getAcPower() == Constants.ACPower.POWER_OFF.getValue()) {
            mDataBinding.viewPowerOff.setVisibility(View.VISIBLE);
            mDataBinding.viewAcStatus.setVisibility(View.INVISIBLE);
            return;
        } else {
            mDataBinding.viewPowerOff.setVisibility(View.GONE);
            mDataBinding.viewAcStatus.setVisibility(View.VISIBLE);
        }

        //模式
        int acMode = acStatus.getAcMode();
        int modeResId;
        int modeDrawId;
        // Each recognized mode picks a label and a bottom drawable; any value other than cool,
        // heat, auto or fan falls through to dry.
        if (acMode == Constants.ACMode.MODE_COOL.getValue()) {
            modeResId = R.string.ir_cool;
            modeDrawId = R.drawable.ic_ir_ac_cool;
        } else if (acMode == Constants.ACMode.MODE_HEAT.getValue()) {
            modeResId = R.string.ir_heating;
            modeDrawId = R.drawable.ic_ir_ac_heat;
        } else if (acMode == Constants.ACMode.MODE_AUTO.getValue()) {
            modeResId = R.string.ir_auto;
            modeDrawId = R.drawable.ic_ir_ac_auto;
        } else if (acMode == Constants.ACMode.MODE_FAN.getValue()) {
            modeResId = R.string.ir_air_supply;
            modeDrawId = R.drawable.ic_ir_ac_fan;
        } else {
            modeResId = R.string.ir_dry;
            modeDrawId = R.drawable.ic_ir_ac_dry;
        }
        mDataBinding.tvMode.setText(modeResId);
        mDataBinding.tvMode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, modeDrawId);

        //温度
        int acTemp = acStatus.getAcTemp();
        // acTemp is an offset added to 16, so 0 shows "16" and 10 shows "26"; -1 would give "15"
        // but is replaced by "NA".
        String tempStr = String.valueOf(acTemp + 16);
        if (acTemp == -1) {
            tempStr = "NA";
        }
        mDataBinding.tvTemp.setText(tempStr);

        //风速
        int windSpeed = acStatus.getAcWindSpeed();
        // A speed of -1 hides the wind speed view instead of drawing an icon.
        if (windSpeed == -1) {
            mDataBinding.tvWindSpeed.setVisibility(View.INVISIBLE);
        } else {
            mDataBinding.tvWindSpeed.setVisibility(View.VISIBLE);
            Constants.ACWindSpeed speed = Constants.ACWindSpeed.getSpeedByValue(windSpeed);
            // Starts from the auto icon, which is kept for any speed other than low, medium or
            // high.
            int speedDrawId = R.drawable.ic_ir_ac_auto;
            switch (speed) {
                case SPEED_LOW: {
                    speedDrawId = R.drawable.ic_ir_speed1;
                }
                break;
                case SPEED_MEDIUM: {
                    speedDrawId = R.drawable.ic_ir_speed2;
                }
                break;
                case SPEED_HIGH: {
                    speedDrawId = R.drawable.ic_ir_speed3;
                }
                break;
                default:
                    break;
            }
            mDataBinding.tvWindSpeed.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, speedDrawId, 0);
        }

        //风向
        int windDir = acStatus.getAcWindDir();
        // Only SWING_OFF gets a direction icon; any other value passes 0, which clears the end
        // drawable.
        int windDirDrawId = 0;
        if (windDir == Constants.ACSwing.SWING_OFF.getValue()) {
            windDirDrawId = R.drawable.ic_ir_wind_dir1;
        }
        mDataBinding.tvWindDir.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, windDirDrawId, 0);

        //扫风
        if (windDir == -1) {
            mDataBinding.tvSweepWind.setVisibility(View.INVISIBLE);
        } else {
            mDataBinding.tvSweepWind.setVisibility(View.VISIBLE);
            int drawId = windDir == Constants.ACSwing.SWING_ON.getValue() ? R.drawable.ic_ir_sweep_wind : R.drawable.ic_ir_sweep_wind2;
            mDataBinding.tvSweepWind.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawId, 0);
        }
    }

    /**
     * Does nothing without a controller, because saving the new name goes through it.
     */
    public void showModifyNameDialog() {
        if (mAcRemoteController == null) {
            return;
        }
        if (mModifyNameDialog == null) {
            mModifyNameDialog = new IrModifyNameDialog(getContext());
            // The listener reads mAcRemoteController when the user saves, not when the dialog is
            // built, so a controller assigned later still receives the rename.
            mModifyNameDialog.setListener(new IrModifyNameDialog.OnNameSaveListener() {
                @Override
                public void onSave(String name) {
                    mAcRemoteController.updateRemote(name);
                    mDataBinding.tvName.setText(name);
                }
            });
        }
        // Prefills the dialog with the title currently shown, so reopening it reflects the last
        // saved name.
        mModifyNameDialog.setName(mDataBinding.tvName.getText().toString());
        mModifyNameDialog.show();
    }
}
