/*
 * Simulates an air conditioner on top of the shared IR controller. Each key press edits an
 * ACStatus, tells the listener, writes the state back to the stored remote, then has IRDecode
 * build a pulse array from the key and the whole status and transmits it at FREQUENCY. The create
 * factories build a controller only when openFile returns 0, because init immediately queries that
 * decoder for modes, temperature ranges, speeds and swing. Three per-mode maps remember the last
 * temperature, speed and swing used in each mode, so cycling modes brings them back. The handlers
 * assume init has already set mAcStatus.
 */
package com.valtaza.irremote.lib.base;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.bean.AcRemoteStatusInfo;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.base.key.IrAcKey;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.blankj.utilcode.util.GsonUtils;

import net.irext.decode.sdk.IRDecode;
import net.irext.decode.sdk.bean.ACStatus;
import net.irext.decode.sdk.bean.TemperatureRange;
import net.irext.decode.sdk.utils.Constants;

/**
 * 空调遥控器控制类
 */
@Keep
public class IrAcRemoteController extends IrComRemoteController {
    private static final String TAG = IrAcRemoteController.class.getSimpleName();
    /**
     * Value the decoder gives for a missing temperature bound. When either bound equals it, the
     * mode's temperature becomes -1, which the +/- handlers treat as unsupported.
     */
    private static final int INVALID_TEMP = 0xFF;

    /**
     * ACStatus 监听器
     */
    public interface AcStatusListener {
        /**
         * 空调状态发生变化回调
         *
         * @param acStatus {@link ACStatus}
         */
        void onAcStatusChanged(@NonNull ACStatus acStatus);
    }

    //空调状态
    private ACStatus mAcStatus;
    // key: mode, value: temperature
    private Map<Integer, Integer> mModeTempMap = new HashMap<>();
    // key: mode, value: windSpeed
    private Map<Integer, Integer> mModeSpeedMap = new HashMap<>();
    // key: mode, value: windDir
    private Map<Integer, Integer> mModeSwingMap = new HashMap<>();
    //支持的空调模式
    private List<Constants.ACMode> mSupportModes = new ArrayList<>();
    //空调状态变化监听器
    private AcStatusListener listener;

    /**
     * Runs init after super so that mIrDecode is already set. For a saved IrRemote, init can
     * restore the persisted state.
     */
    private IrAcRemoteController(@NonNull IRDecode irDecode, @NonNull IrRemote remote) {
        super(irDecode, remote);
        init();
    }

    /**
     * Built from an index, mRemote stays null. Init therefore always builds fresh defaults, and
     * updateStatus2Db writes nothing until saveRemote is called.
     */
    private IrAcRemoteController(@NonNull IRDecode irDecode, @NonNull IrRemoteIndex remoteIndex) {
        super(irDecode, remoteIndex);
        init();
    }

    /**
     * open file and create an {@link IrAcRemoteController} instance
     *
     * @param remote {@link IrRemote}
     * @return {@link IrAcRemoteController}
     */
    @Nullable
    public static IrAcRemoteController create(@NonNull IrRemote remote) {
        // The decode file must open on the shared decoder before construction, since init reads
        // the supported modes from it. A non-zero result shows a toast and returns null.
        IrAcRemoteController controller = null;

        String irFilePath = IrUtil.generateRemoteIdxFilePath(remote.remoteMap, remote.remoteIdxId);
        int result =
                IRDecode.getInstance().openFile(remote.categoryId, remote.subCate, irFilePath);
        if (result == 0) {
            controller = new IrAcRemoteController(IRDecode.getInstance(), remote);
        } else {
            ToastUtils.showShort(R.string.ir_open_remote_file_failure);
        }

        return controller;
    }

    /**
     * open file and create an {@link IrAcRemoteController} instance
     *
     * @param remoteIdx {@link IrRemoteIndex}
     * @return {@link IrAcRemoteController}
     */
    @Nullable
    public static IrAcRemoteController create(@NonNull IrRemoteIndex remoteIdx) {
        IrAcRemoteController controller = null;

        // An index uses its own id here, where a saved remote uses remoteIdxId.
        String irFilePath = IrUtil.generateRemoteIdxFilePath(remoteIdx.remoteMap, remoteIdx.id);
        int result =
                IRDecode.getInstance()
                        .openFile(remoteIdx.categoryId, remoteIdx.subCate, irFilePath);
        if (result == 0) {
            controller = new IrAcRemoteController(IRDecode.getInstance(), remoteIdx);
        } else {
            ToastUtils.showShort(R.string.ir_open_remote_file_failure);
        }

        return controller;
    }

    /**
     * Bundles the live status and the three per-mode maps into the bean that is serialised into
     * statusInfo. Init parses this same shape back.
     */
    private AcRemoteStatusInfo createRemoteStatusInfo() {
        AcRemoteStatusInfo remoteStatusInfo = new AcRemoteStatusInfo();
        remoteStatusInfo.acStatus = mAcStatus;
        remoteStatusInfo.setStrModeTempMap(mModeTempMap);
        remoteStatusInfo.setStrModeSpeedMap(mModeSpeedMap);
        remoteStatusInfo.setStrModeSwingMap(mModeSwingMap);

        return remoteStatusInfo;
    }

    /**
     * get supported wind speeds
     *
     * @param mode {@link Constants.ACMode}
     * @return support wind speeds list
     */
    private List<Constants.ACWindSpeed> getSupportedWindSpeeds(int mode) {
        // The decoder returns one flag per speed, and index i is taken as the speed value. For
        // example, flags [1,0,1] give the speeds with values 0 and 2, in ascending order.
        int[] supportedWindSpeeds = mIrDecode.getACSupportedWindSpeed(mode);

        List<Constants.ACWindSpeed> supportedWindSpeedList = new ArrayList<>();

        for (int i = 0; i < supportedWindSpeeds.length; i++) {
            if (supportedWindSpeeds[i] == 1) {
                supportedWindSpeedList.add(Constants.ACWindSpeed.getSpeedByValue(i));
            }
        }

        return supportedWindSpeedList;
    }

    /**
     * handle mode key
     */
    private void handleModeKey() {
        // Every handler except power refuses to act while the unit is off, so no code is sent.
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }

        Constants.ACMode currentMode = Constants.ACMode.getModeByValue(mAcStatus.getAcMode());
        // A current mode missing from the list gives indexOf -1, which leads to index 0, and the
        // last entry also wraps to 0. For example, supported values [0,1,4] at mode 4 go to mode
        // 0.
        int currentModeIndex = mSupportModes.indexOf(currentMode);
        Constants.ACMode nextMode;
        if (currentModeIndex >= mSupportModes.size() - 1) {
            nextMode = mSupportModes.get(0);
        } else {
            nextMode = mSupportModes.get(currentModeIndex + 1);
        }
        mAcStatus.setAcMode(nextMode.getValue());

        //set temperature
        int temp = -1;
        // A remembered temperature for the new mode wins. Otherwise the midpoint of the decoder
        // range is used: min 16 and max 30 give 16 + 14/2 = 23, and an odd span rounds down
        // (16..31 also gives 23).
        if (mModeTempMap.containsKey(nextMode.getValue())) {
            temp = mModeTempMap.get(nextMode.getValue());
        } else {
            TemperatureRange tempRange = mIrDecode.getTemperatureRange(nextMode.getValue());
            if (tempRange.getTempMin() != INVALID_TEMP && tempRange.getTempMax() != INVALID_TEMP) {
                temp = tempRange.getTempMin() +
                        (tempRange.getTempMax() - tempRange.getTempMin()) / 2;
            }
        }
        mAcStatus.setAcTemp(temp);
        // Storing -1 too means later visits to this mode reuse it without querying the range
        // again.
        mModeTempMap.put(nextMode.getValue(), temp);

        //set wind speed
        int windSpeed = -1;
        if (mModeSpeedMap.containsKey(nextMode.getValue())) {
            windSpeed = mModeSpeedMap.get(nextMode.getValue());
        } else {
            // A mode seen for the first time gets its first supported speed, which is the lowest
            // value, or -1 when there is none.
            List<Constants.ACWindSpeed> windSpeeds = getSupportedWindSpeeds(nextMode.getValue());
            if (windSpeeds.size() > 0) {
                windSpeed = windSpeeds.get(0).getValue();
            }
        }
        mAcStatus.setAcWindSpeed(windSpeed);
        mModeSpeedMap.put(nextMode.getValue(), windSpeed);

        //set wind direction
        int windDir = -1;
        if (mModeSwingMap.containsKey(nextMode.getValue())) {
            windDir = mModeSwingMap.get(nextMode.getValue());
        } else {
            int supportedSwing = mIrDecode.getACSupportedSwing(nextMode.getValue());
            // Only decoder results 2 or 3 give the mode a direction. The current direction carries
            // over, and SWING_ON is used when it was -1.
            if (supportedSwing == 2 || supportedSwing == 3) {
                windDir = mAcStatus.getAcWindDir();
                if (windDir == -1) {
                    windDir = Constants.ACSwing.SWING_ON.getValue();
                }
            }
        }
        mAcStatus.setAcWindDir(windDir);
        mModeSwingMap.put(nextMode.getValue(), windDir);

        // The listener and the database see the new state before the code is sent.
        notifyStatusChanged();

        int keyCode = IrAcKey.MODE.getValue();
        // The decoder receives the full ACStatus together with the MODE key code.
        int[] codes = mIrDecode.decodeBinary(keyCode, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, codes);
    }

    /**
     * handle power key
     */
    private void handlePowerKey() {
        // Not guarded by the power-off check, so it is the only handler that works while off. Any
        // value other than POWER_OFF counts as on and toggles to off.
        int curPower = mAcStatus.getAcPower();
        int newPower = Constants.ACPower.POWER_OFF.getValue();
        if (curPower == Constants.ACPower.POWER_OFF.getValue()) {
            newPower = Constants.ACPower.POWER_ON.getValue();
        }
        mAcStatus.setAcPower(newPower);
        notifyStatusChanged();

        int keyCode = IrAcKey.POWER.getValue();
        int[] codes = mIrDecode.decodeBinary(keyCode, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, codes);
    }

    /**
     * handle sweep wind key
     */
    private void handleSweepWindKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }

        // -1 means the current mode had no swing support when its direction was set. SWING_ON
        // becomes SWING_OFF, and any other value becomes SWING_ON.
        int windDir = mAcStatus.getAcWindDir();
        if (windDir == -1) {
            ToastUtils.showShort(R.string.ir_not_support_sweep_wind_tip);
            return;
        } else {
            if (windDir == Constants.ACSwing.SWING_ON.getValue()) {
                windDir = Constants.ACSwing.SWING_OFF.getValue();
            } else {
                windDir = Constants.ACSwing.SWING_ON.getValue();
            }
            mAcStatus.setAcWindDir(windDir);
            // Keyed by the current mode, so handleModeKey restores this direction when the mode
            // comes round again.
            mModeSwingMap.put(mAcStatus.getAcMode(), windDir);
            notifyStatusChanged();

            int keyCode = IrAcKey.SWEEP_WIND.getValue();
            int[] codes = mIrDecode.decodeBinary(keyCode, mAcStatus, 0);
            mIrManager.transmit(FREQUENCY, codes);
        }
    }

    /**
     * handle temp add key
     */
    private void handleTempAddKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }

        int curTemp = mAcStatus.getAcTemp();
        if (curTemp == -1) {
            ToastUtils.showShort(R.string.ir_not_support_temp_tip);
            return;
        }

        // The upper bound is fetched for the current mode on each press. At the bound the value
        // stays the same, for example max 30 at 30 stays 30, yet it is still stored, notified and
        // transmitted.
        int maxTemp = mIrDecode.getTemperatureRange(mAcStatus.getAcMode()).getTempMax();
        if (curTemp < maxTemp) {
            curTemp += 1;
        }

        mAcStatus.setAcTemp(curTemp);
        mModeTempMap.put(mAcStatus.getAcMode(), curTemp);
        notifyStatusChanged();

        int keyCode = IrAcKey.TEMP_ADD.getValue();
        int[] codes = mIrDecode.decodeBinary(keyCode, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, codes);
    }

    /**
     * handle temp minus key
     */
    private void handleTempMinusKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }

        int curTemp = mAcStatus.getAcTemp();
        if (curTemp == -1) {
            ToastUtils.showShort(R.string.ir_not_support_temp_tip);
            return;
        }

        // Steps down only while above the mode minimum, and never below 0. For example, min 16 at
        // 17 gives 16, and at 16 it stays 16 but still transmits.
        int minTemp = mIrDecode.getTemperatureRange(mAcStatus.getAcMode()).getTempMin();
        if (curTemp > minTemp) {
            curTemp -= 1;
            if (curTemp < 0) {
                curTemp = 0;
            }
        }

        mAcStatus.setAcTemp(curTemp);
        mModeTempMap.put(mAcStatus.getAcMode(), curTemp);
        notifyStatusChanged();

        int keyCode = IrAcKey.TEMP_MINUS.getValue();
        int[] codes = mIrDecode.decodeBinary(keyCode, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, codes);

        Log.e(TAG, "handleTempMinusKey: send ir code");
    }

    /**
     * handle wind speed key
     */
    private void handleWindSpeedKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }
        // -1 means the current mode reported no supported speeds when its speed was chosen.
        int windSpeed = mAcStatus.getAcWindSpeed();
        if (windSpeed == -1) {
            ToastUtils.showShort(R.string.ir_not_support_speed_tip);
            return;
        }
        List<Constants.ACWindSpeed> supportedWindSpeeds =
                getSupportedWindSpeeds(mAcStatus.getAcMode());
        // Finds the current speed in the mode's list. Not found gives -1, which moves to index 0,
        // as the last entry does; for example, values [0,1,2] at 2 wrap to 0.
        int currentIndex = supportedWindSpeeds.indexOf(Constants.ACWindSpeed.getSpeedByValue(windSpeed));
        int nextIndex = 0;
        if (currentIndex >= supportedWindSpeeds.size() - 1) {
            nextIndex = 0;
        } else {
            nextIndex = currentIndex + 1;
        }
        windSpeed = supportedWindSpeeds.get(nextIndex).getValue();
        mAcStatus.setAcWindSpeed(windSpeed);
        mModeSpeedMap.put(mAcStatus.getAcMode(), windSpeed);
        notifyStatusChanged();

        int keyCode = IrAcKey.WIND_SPEED.getValue();
        int[] codes = mIrDecode.decodeBinary(keyCode, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, codes);
    }

    /**
     * Supported modes must load first, because the defaults below take the first supported mode.
     */
    private void init() {
        //init support mode list
        initSupportModes();

        // A saved remote with persisted JSON restores its status and maps, then returns early and
        // skips all defaults. A failed parse or a missing acStatus falls through to fresh
        // defaults.
        if (mRemote != null && !TextUtils.isEmpty(mRemote.statusInfo)) {
            AcRemoteStatusInfo remoteStatusInfo =
                    GsonUtils.fromJson(mRemote.statusInfo, AcRemoteStatusInfo.class);
            if (remoteStatusInfo != null && remoteStatusInfo.acStatus != null) {
                mAcStatus = remoteStatusInfo.acStatus;
                mModeTempMap = remoteStatusInfo.getModeTempMap();
                mModeSpeedMap = remoteStatusInfo.getModeSpeedMap();
                mModeSwingMap = remoteStatusInfo.getModeSwingMap();
                return;
            }
        }

        //init ac status
        mAcStatus = new ACStatus();

        //set power
        mAcStatus.setAcPower(Constants.ACPower.POWER_OFF.getValue());
        //set mode
        Constants.ACMode mode = mSupportModes.get(0);
        // The default mode is the first flagged one, which is the lowest mode value. The unit
        // starts powered off.
        mAcStatus.setAcMode(mode.getValue());
        //set temperature
        int temp = -1;
        // Uses the same midpoint rule as handleModeKey, and gives -1 if either bound is
        // INVALID_TEMP.
        TemperatureRange tempRange = mIrDecode.getTemperatureRange(mode.getValue());
        if (tempRange.getTempMin() != INVALID_TEMP && tempRange.getTempMax() != INVALID_TEMP) {
            temp = tempRange.getTempMin() +
                    (tempRange.getTempMax() - tempRange.getTempMin()) / 2;
        }
        mAcStatus.setAcTemp(temp);
        mModeTempMap.put(mode.getValue(), temp);
        //set wind speed
        List<Constants.ACWindSpeed> windSpeeds = getSupportedWindSpeeds(mode.getValue());
        int windSpeed = -1;
        if (windSpeeds.size() > 0) {
            windSpeed = windSpeeds.get(0).getValue();
        }
        mAcStatus.setAcWindSpeed(windSpeed);
        mModeSpeedMap.put(mode.getValue(), windSpeed);
        //set wind direction
        int supportedSwing = mIrDecode.getACSupportedSwing(mode.getValue());
        int windDir = -1;
        // Unlike handleModeKey, there is no prior direction here, so a supporting mode starts at
        // SWING_ON.
        if (supportedSwing == 2 || supportedSwing == 3) {
            windDir = Constants.ACSwing.SWING_ON.getValue();
        }
        mAcStatus.setAcWindDir(windDir);
        mModeSwingMap.put(mode.getValue(), windDir);
    }

    /**
     * init support modes
     */
    private void initSupportModes() {
        // Clears the list first so a repeat call can't duplicate entries. Flag index i is taken as
        // the mode value, so flags [1,1,0,1] give modes 0, 1 and 3.
        mSupportModes.clear();

        int[] supportModes = mIrDecode.getACSupportedMode();
        for (int i = 0; i < supportModes.length; i++) {
            if (supportModes[i] == 1) {
                mSupportModes.add(Constants.ACMode.getModeByValue(i));
            }
        }
    }

    /**
     * Only an exact match with POWER_OFF counts as off.
     */
    private boolean isInPowerOff() {
        return mAcStatus.getAcPower() == Constants.ACPower.POWER_OFF.getValue();
    }

    /**
     * 状态发生改变, 回调给监听器，更新数据库
     */
    private void notifyStatusChanged() {
        // The listener is skipped while mAcStatus is null, but the database write still runs.
        if (listener != null && mAcStatus != null) {
            listener.onAcStatusChanged(mAcStatus);
        }

        updateStatus2Db();
    }

    /**
     * A controller built from an index has no mRemote until saveRemote, so state changes made
     * before saving are not persisted.
     */
    private void updateStatus2Db() {
        if (mRemote == null) {
            return;
        }
        // The whole state is re-serialised into statusInfo on every change before the row is
        // updated.
        mRemote.statusInfo = GsonUtils.toJson(createRemoteStatusInfo());
        IrRemoteDbHelper.update(mRemote);
    }

    /**
     * get current ac status
     *
     * @return {@link ACStatus}
     */
    public ACStatus getAcStatus() {
        // Returns mAcStatus.copy() instead of the live field, which the handlers keep changing.
        return mAcStatus.copy();
    }

    @Override
    public void handleIrKey(int keyCode) {
        // With no IR emitter, no handler runs, so the state stays unchanged as well.
        if (!mIrManager.hasIrEmitter()) {
            Log.e(TAG, "handleIrKey: no ir emitter.");
            return;
        }

        // Key codes that map to no IrAcKey are ignored. An enum key without a case below falls
        // through the switch and does nothing.
        IrAcKey key = IrAcKey.getAcKeyByValue(keyCode);
        if (key == null) {
            return;
        }

        switch (key) {
            case POWER:
                handlePowerKey();
                break;
            case MODE:
                handleModeKey();
                break;
            case TEMP_ADD:
                handleTempAddKey();
                break;
            case TEMP_MINUS:
                handleTempMinusKey();
                break;
            case WIND_SPEED:
                handleWindSpeedKey();
                break;
            case SWEEP_WIND:
                handleSweepWindKey();
                break;
        }
    }

    @Override
    public void saveRemote(@NonNull String remoteName) {
        // Works only for a controller built from an index. It converts the index into an IrRemote,
        // stores the current state JSON with it, and keeps the id returned by insert on mRemote.
        if (mRemoteIndex != null && !TextUtils.isEmpty(remoteName)) {
            mRemote = IrUtil.convertRemoteIdx2Remote(mRemoteIndex);
            mRemote.name = remoteName;
            mRemote.statusInfo = GsonUtils.toJson(createRemoteStatusInfo());
            mRemote.id = IrRemoteDbHelper.insert(mRemote);
        }
    }

    @Override
    public void updateRemote(@NonNull String remoteName) {
        // Renaming goes through updateStatus2Db, so the current state is written together with the
        // new name.
        if (mRemote != null && !TextUtils.isEmpty(remoteName)) {
            mRemote.name = remoteName;
            updateStatus2Db();
        }
    }

    /**
     * set AcStatusListener
     *
     * @param l listener
     */
    public void setListener(AcStatusListener l) {
        // Notifies at once so the new listener gets the current state straight away. This also
        // writes the state to the database.
        listener = l;
        notifyStatusChanged();
    }
}
