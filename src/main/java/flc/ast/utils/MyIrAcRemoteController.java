/*
 * Drives an infrared air-conditioner remote. Each key press updates one shared ACStatus, notifies
 * a listener, saves the status when a stored remote exists, and then transmits an IR frame that
 * the decoder builds from the whole status. Instances come only from the create factories, which
 * first open the remote's code file in the singleton IRDecode and return null with a toast if that
 * fails. Three maps keyed by mode value remember the last temperature, wind speed and swing for
 * each mode, so cycling through modes restores earlier choices. On construction the status is
 * restored from the remote's JSON, or else built from the modes and ranges the decoder reports.
 */
package flc.ast.utils;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.IrUtil;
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
import net.irext.decode.sdk.utils.Constants.ACMode;
import net.irext.decode.sdk.utils.Constants.ACPower;
import net.irext.decode.sdk.utils.Constants.ACSwing;
import net.irext.decode.sdk.utils.Constants.ACWindSpeed;

@Keep
public class MyIrAcRemoteController extends IrComRemoteController {
    private static final String TAG = MyIrAcRemoteController.class.getSimpleName();

    /**
     * Receives every status change and may be null; in that case notification is skipped, but the
     * status is still persisted.
     */
    private AcStatusListener listener;

    /**
     * Holds the current power, mode, temperature, wind speed and swing, and every handler mutates
     * it before decoding. A value of -1 for temperature, speed or swing makes the matching key get
     * refused with a toast.
     */
    private ACStatus mAcStatus;

    /**
     * Maps a mode value to the last temperature used in that mode; the speed and swing maps below
     * are keyed the same way, and all three are saved with the status.
     */
    private Map<Integer, Integer> mModeTempMap = new HashMap<>();
    private Map<Integer, Integer> mModeSpeedMap = new HashMap<>();
    private Map<Integer, Integer> mModeSwingMap = new HashMap<>();

    /**
     * Holds the modes the decoder flags as supported, in ascending mode-value order; handleModeKey
     * cycles through this list.
     */
    private List<ACMode> mSupportModes = new ArrayList<>();

    /**
     * If either temperature bound the decoder reports for a mode equals this value, that mode's
     * temperature becomes -1.
     */
    private static final int INVALID_TEMP = 0xff;

    private MyIrAcRemoteController(@NonNull IRDecode iRDecode, @NonNull IrRemote remote) {
        super(iRDecode, remote);
        init();
    }

    private MyIrAcRemoteController(@NonNull IRDecode iRDecode, @NonNull IrRemoteIndex remoteIndex) {
        super(iRDecode, remoteIndex);
        init();
    }

    /**
     * Builds the code-file path from the remote's map and index id. openFile returning 0 means
     * success; any other result shows a toast and returns null, so callers must check for null.
     */
    public static MyIrAcRemoteController create(@NonNull IrRemote remote) {
        MyIrAcRemoteController controller = null;
        String path = IrUtil.generateRemoteIdxFilePath(remote.remoteMap, remote.remoteIdxId);
        if (IRDecode.getInstance().openFile(remote.categoryId, remote.subCate, path) == 0) {
            controller = new MyIrAcRemoteController(IRDecode.getInstance(), remote);
        } else {
            ToastUtils.showShort(R.string.ir_open_remote_file_failure);
        }
        return controller;
    }

    /**
     * Works like the factory above, but the path comes from the index's own id and the controller
     * is built from the index.
     */
    public static MyIrAcRemoteController create(@NonNull IrRemoteIndex remoteIndex) {
        MyIrAcRemoteController controller = null;
        String path = IrUtil.generateRemoteIdxFilePath(remoteIndex.remoteMap, remoteIndex.id);
        if (IRDecode.getInstance().openFile(remoteIndex.categoryId, remoteIndex.subCate, path) == 0) {
            controller = new MyIrAcRemoteController(IRDecode.getInstance(), remoteIndex);
        } else {
            ToastUtils.showShort(R.string.ir_open_remote_file_failure);
        }
        return controller;
    }

    /**
     * Bundles the current status with the three per-mode maps for JSON storage; both
     * updateStatus2Db and saveRemote use it.
     */
    private AcRemoteStatusInfo createRemoteStatusInfo() {
        AcRemoteStatusInfo info = new AcRemoteStatusInfo();
        info.acStatus = mAcStatus;
        info.setStrModeTempMap(mModeTempMap);
        info.setStrModeSpeedMap(mModeSpeedMap);
        info.setStrModeSwingMap(mModeSwingMap);
        return info;
    }

    /**
     * The decoder returns one flag per speed, and the array index is the speed value. For example,
     * flags {1, 0, 1, 1} yield the speeds with values 0, 2 and 3, in that order.
     */
    private List<ACWindSpeed> getSupportedWindSpeeds(int mode) {
        int[] windSpeedsSupport = mIrDecode.getACSupportedWindSpeed(mode);
        List<ACWindSpeed> windSpeeds = new ArrayList<>();
        for (int i = 0; i < windSpeedsSupport.length; i++) {
            if (windSpeedsSupport[i] == 1) {
                windSpeeds.add(ACWindSpeed.getSpeedByValue(i));
            }
        }
        return windSpeeds;
    }

    private void handleModeKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }

        ACMode acMode = ACMode.getModeByValue(mAcStatus.getAcMode());

        // Advances to the next supported mode and wraps to the first after the last. With
        // supported values {0, 1, 4} and current 4, the index is 2, which equals size - 1, so the
        // next mode is 0. A current mode missing from the list gives index -1, which also lands on
        // the first entry.
        int curModeIndex = mSupportModes.indexOf(acMode);
        ACMode nextMode = curModeIndex >= mSupportModes.size() - 1 ? mSupportModes.get(0) : mSupportModes.get(curModeIndex + 1);
        mAcStatus.setAcMode(nextMode.getValue());

        int temp;
        // A temperature remembered for the target mode wins. Otherwise the midpoint of its range
        // is used, rounded down: a range of 16 to 31 gives 16 + 15 / 2 = 23.
        if (mModeTempMap.containsKey(nextMode.getValue())) {
            temp = mModeTempMap.get(nextMode.getValue());
        } else {
            TemperatureRange temperatureRange = mIrDecode.getTemperatureRange(nextMode.getValue());
            if (temperatureRange.getTempMin() == INVALID_TEMP || temperatureRange.getTempMax() == INVALID_TEMP) {
                temp = -1;
            } else {
                temp = temperatureRange.getTempMin() + (temperatureRange.getTempMax() - temperatureRange.getTempMin()) / 2;
            }
        }
        mAcStatus.setAcTemp(temp);

        // Stored even when freshly computed, so the next visit to this mode reuses it instead of
        // recomputing it.
        mModeTempMap.put(nextMode.getValue(), temp);

        int windSpeed;
        // Without a remembered speed, the mode starts at its lowest-valued supported speed, or at
        // -1 if the decoder flags none.
        if (mModeSpeedMap.containsKey(nextMode.getValue())) {
            windSpeed = mModeSpeedMap.get(nextMode.getValue());
        } else {
            // 设置风速
            List<ACWindSpeed> windSpeeds = getSupportedWindSpeeds(nextMode.getValue());
            if (windSpeeds.size() > 0) {
                windSpeed = windSpeeds.get(0).getValue();
            } else {
                windSpeed = -1;
            }
        }

        mAcStatus.setAcWindSpeed(windSpeed);
        mModeSpeedMap.put(nextMode.getValue(), windSpeed);

        int swingDir;
        if (mModeSwingMap.containsKey(nextMode.getValue())) {
            swingDir = mModeSwingMap.get(nextMode.getValue());
        } else {
            // Only decoder results 2 or 3 count as swing-capable. In that case the current swing
            // setting carries over, becoming SWING_ON if it was -1; any other result sets swing to
            // -1.
            int swingSupport = mIrDecode.getACSupportedSwing(nextMode.getValue());
            if (swingSupport == 2 || swingSupport == 3) {
                swingDir = mAcStatus.getAcWindDir();
                if (swingDir == -1) {
                    swingDir = ACSwing.SWING_ON.getValue();
                }
            } else {
                swingDir = -1;
            }
        }
        mAcStatus.setAcWindDir(swingDir);
        mModeSwingMap.put(nextMode.getValue(), swingDir);

        notifyStatusChanged();

        // The frame is decoded from the full updated status, so it carries the new mode together
        // with its restored or default temperature, speed and swing.
        int keyValue = IrAcKey.MODE.getValue();
        int[] irSendCodes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);

        mIrManager.transmit(FREQUENCY, irSendCodes);

    }

    /**
     * Unlike the other keys, power works in either state. Any value other than POWER_OFF is
     * treated as on, so the press turns the unit off.
     */
    private void handlePowerKey() {
        // 判断当前电源状态
        int curPowerState = mAcStatus.getAcPower();
        int nextPowerState;
        if (curPowerState == ACPower.POWER_OFF.getValue()) {
            nextPowerState = ACPower.POWER_ON.getValue();
        } else {
            nextPowerState = ACPower.POWER_OFF.getValue();
        }
        mAcStatus.setAcPower(nextPowerState);
        notifyStatusChanged();

        int keyValue = IrAcKey.POWER.getValue();
        int[] irSendCodes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);

        mIrManager.transmit(FREQUENCY, irSendCodes);
    }

    private void handleSweepWindKey() {
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }

        int curSwingDir = mAcStatus.getAcWindDir();
        // A value of -1 means the current mode has no swing, as set by init or handleModeKey.
        if (curSwingDir == -1) {
            ToastUtils.showShort(R.string.ir_not_support_sweep_wind_tip);
            return;
        }

        int nextSwingDir;
        if (curSwingDir == ACSwing.SWING_ON.getValue()) {
            nextSwingDir = ACSwing.SWING_OFF.getValue();
        } else {
            nextSwingDir = ACSwing.SWING_ON.getValue();
        }

        mAcStatus.setAcWindDir(nextSwingDir);
        // Remembered per mode, so switching away and back keeps the chosen swing.
        mModeSwingMap.put(mAcStatus.getAcMode(), nextSwingDir);

        notifyStatusChanged();

        int keyValue = IrAcKey.SWEEP_WIND.getValue();
        int[] irSendCodes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);

        mIrManager.transmit(FREQUENCY, irSendCodes);
    }

    private void handleTempAddKey() {
        // 判断当前电源状态
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }

        int curTemp = mAcStatus.getAcTemp();
        if (curTemp == -1) {
            ToastUtils.showShort(R.string.ir_not_support_temp_tip);
            return;
        }

        // 计算下一个温度
        int nextTemp = curTemp < mIrDecode.getTemperatureRange(mAcStatus.getAcMode()).getTempMax() ? curTemp + 1 : curTemp;

        // The temperature rises by one only while below the mode's decoder maximum; with a maximum
        // of 30, 29 becomes 30 and 30 stays 30. The frame is sent in both cases.
        mAcStatus.setAcTemp(nextTemp);
        mModeTempMap.put(mAcStatus.getAcMode(), nextTemp);
        notifyStatusChanged();

        int keyValue = IrAcKey.TEMP_ADD.getValue();
        int[] irSendCodes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);

        mIrManager.transmit(FREQUENCY, irSendCodes);
    }

    private void handleTempMinusKey() {
        // 判断当前电源状态
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }

        int curTemp = mAcStatus.getAcTemp();
        if (curTemp == -1) {
            ToastUtils.showShort(R.string.ir_not_support_temp_tip);
            return;
        }

        // 计算下一个温度
        int nextTemp = curTemp;
        // Decrements only while above the mode's minimum and never below 0; at the minimum, the
        // unchanged temperature is sent again.
        if (curTemp > mIrDecode.getTemperatureRange(mAcStatus.getAcMode()).getTempMin()) {
            nextTemp = curTemp - 1;
            nextTemp = nextTemp < 0 ? 0 : nextTemp;
        }

        mAcStatus.setAcTemp(nextTemp);
        mModeTempMap.put(mAcStatus.getAcMode(), nextTemp);

        notifyStatusChanged();

        int keyValue = IrAcKey.TEMP_MINUS.getValue();
        int[] irSendCodes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);

        mIrManager.transmit(FREQUENCY, irSendCodes);
        Log.e(TAG, "handleTempMinusKey: send ir code");
    }

    private void handleWindSpeedKey() {
        // 判断当前电源状态
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }
        int curSpeed = mAcStatus.getAcWindSpeed();
        if (curSpeed == -1) {
            ToastUtils.showShort(R.string.ir_not_support_speed_tip);
            return;
        }
        List<ACWindSpeed> windSpeeds = getSupportedWindSpeeds(mAcStatus.getAcMode());
        int index = windSpeeds.indexOf(ACWindSpeed.getSpeedByValue(curSpeed));
        // Cycles to the next supported speed and wraps to the first. With speeds {0, 2, 3} and
        // current 3, the index is 2, which equals size - 1, so the next speed is 0. A current
        // speed missing from the list gives index -1, which picks the first entry.
        int nextSpeed = (index < windSpeeds.size() - 1) ? windSpeeds.get(index + 1).getValue() : windSpeeds.get(0).getValue();
        mAcStatus.setAcWindSpeed(nextSpeed);
        mModeSpeedMap.put(mAcStatus.getAcMode(), nextSpeed);
        notifyStatusChanged();

        int keyValue = IrAcKey.WIND_SPEED.getValue();
        int[] irSendCodes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);

        mIrManager.transmit(FREQUENCY, irSendCodes);
    }

    /**
     * Supported modes are filled first because the defaults below read mSupportModes.get(0). A
     * saved status wins only when the remote's JSON parses to a non-null acStatus; then the saved
     * maps replace the empty ones and the decoder defaults are skipped.
     */
    private void init() {
        initSupportModes();
        if (mRemote != null && !TextUtils.isEmpty(mRemote.statusInfo)) {
            AcRemoteStatusInfo info = GsonUtils.fromJson(mRemote.statusInfo, AcRemoteStatusInfo.class);
            if (info != null && info.acStatus != null) {
                mAcStatus = info.acStatus;
                mModeTempMap = info.getModeTempMap();
                mModeSpeedMap = info.getModeSpeedMap();
                mModeSwingMap = info.getModeSwingMap();
                return;
            }
        }

        // The defaults are powered off, the first supported mode, the midpoint temperature, the
        // first supported speed, and SWING_ON when the decoder reports 2 or 3 for swing. Each
        // default is also recorded in its per-mode map.
        mAcStatus = new ACStatus();
        mAcStatus.setAcPower(ACPower.POWER_OFF.getValue());
        // 设置模式
        ACMode nextMode = mSupportModes.get(0);
        mAcStatus.setAcMode(nextMode.getValue());
        // 设置温度
        TemperatureRange temperatureRange = mIrDecode.getTemperatureRange(nextMode.getValue());
        int temp;
        if (temperatureRange.getTempMin() == INVALID_TEMP || temperatureRange.getTempMax() == INVALID_TEMP) {
            temp = -1;
        } else {
            temp = temperatureRange.getTempMin() + (temperatureRange.getTempMax() - temperatureRange.getTempMin()) / 2;
        }
        mAcStatus.setAcTemp(temp);
        mModeTempMap.put(nextMode.getValue(), temp);

        // 设置风速
        List<ACWindSpeed> windSpeeds = getSupportedWindSpeeds(nextMode.getValue());
        int windSpeed = windSpeeds.size() > 0 ? windSpeeds.get(0).getValue() : -1;

        mAcStatus.setAcWindSpeed(windSpeed);
        mModeSpeedMap.put(nextMode.getValue(), windSpeed);

        // 设置风向摆动
        int swingSupport = mIrDecode.getACSupportedSwing(nextMode.getValue());
        int swingDir;
        if (swingSupport == 2 || swingSupport == 3) {
            swingDir = ACSwing.SWING_ON.getValue();
        } else {
            swingDir = -1;
        }

        mAcStatus.setAcWindDir(swingDir);
        mModeSwingMap.put(nextMode.getValue(), swingDir);
    }

    private void initSupportModes() {
        // Cleared before refilling so repeated calls do not duplicate modes; the flag array is
        // indexed by mode value, like the wind-speed flags.
        mSupportModes.clear();
        // 获取空调支持的模式
        int[] modes = mIrDecode.getACSupportedMode();
        for (int i = 0; i < modes.length; i++) {
            if (modes[i] == 1) {
                mSupportModes.add(ACMode.getModeByValue(i));
            }
        }
    }

    private boolean isInPowerOff() {
        return mAcStatus.getAcPower() == ACPower.POWER_OFF.getValue();
    }

    /**
     * The listener gets the status first and the database second. Both happen before the IR
     * transmission in every key handler.
     */
    private void notifyStatusChanged() {
        if (listener != null && mAcStatus != null) {
            listener.onAcStatusChanged(mAcStatus);
        }
        updateStatus2Db();
    }

    private void updateStatus2Db() {
        // Nothing is written until a stored remote exists, as it does after saveRemote.
        if (mRemote == null) {
            return;
        }
        AcRemoteStatusInfo info = createRemoteStatusInfo();
        mRemote.statusInfo = GsonUtils.toJson(info);
        IrRemoteDbHelper.update(mRemote);
    }

    /**
     * Hands out copy() of the status, whereas the listener callback receives the field itself.
     */
    public ACStatus getAcStatus() {
        return mAcStatus.copy();
    }

    @Override
    public void handleIrKey(int keyValue) {
        // Without an IR emitter, no key is handled and the status stays untouched. Unknown values,
        // and keys other than the six cases below, are ignored.
        if (!mIrManager.hasIrEmitter()) {
            Log.e(TAG, "handleIrKey: no ir emitter.");
            return;
        }
        IrAcKey key = IrAcKey.getAcKeyByValue(keyValue);
        if (key == null) return;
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

    /**
     * Sets the current mode's speed directly to the first entry of its supported list instead of
     * cycling, then sends the WIND_SPEED key with the updated status.
     */
    public void handleWindSpeedKey1() {
        // 判断当前电源状态
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }
        int curSpeed = mAcStatus.getAcWindSpeed();
        if (curSpeed == -1) {
            ToastUtils.showShort(R.string.ir_not_support_speed_tip);
            return;
        }
        List<ACWindSpeed> windSpeeds = getSupportedWindSpeeds(mAcStatus.getAcMode());
        int nextSpeed = windSpeeds.get(0).getValue();
        mAcStatus.setAcWindSpeed(nextSpeed);
        mModeSpeedMap.put(mAcStatus.getAcMode(), nextSpeed);
        notifyStatusChanged();
        int keyValue = IrAcKey.WIND_SPEED.getValue();
        int[] irSendCodes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, irSendCodes);
    }
    /**
     * Same as handleWindSpeedKey1, but picks the second supported speed of the current mode.
     */
    public void handleWindSpeedKey2() {
        // 判断当前电源状态
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }
        int curSpeed = mAcStatus.getAcWindSpeed();
        if (curSpeed == -1) {
            ToastUtils.showShort(R.string.ir_not_support_speed_tip);
            return;
        }
        List<ACWindSpeed> windSpeeds = getSupportedWindSpeeds(mAcStatus.getAcMode());
        int nextSpeed = windSpeeds.get(1).getValue();
        mAcStatus.setAcWindSpeed(nextSpeed);
        mModeSpeedMap.put(mAcStatus.getAcMode(), nextSpeed);
        notifyStatusChanged();
        int keyValue = IrAcKey.WIND_SPEED.getValue();
        int[] irSendCodes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, irSendCodes);
    }

    /**
     * Same as handleWindSpeedKey1, but picks the third supported speed.
     */
    public void handleWindSpeedKey3() {
        // 判断当前电源状态
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }
        int curSpeed = mAcStatus.getAcWindSpeed();
        if (curSpeed == -1) {
            ToastUtils.showShort(R.string.ir_not_support_speed_tip);
            return;
        }
        List<ACWindSpeed> windSpeeds = getSupportedWindSpeeds(mAcStatus.getAcMode());
        int nextSpeed = windSpeeds.get(2).getValue();
        mAcStatus.setAcWindSpeed(nextSpeed);
        mModeSpeedMap.put(mAcStatus.getAcMode(), nextSpeed);
        notifyStatusChanged();
        int keyValue = IrAcKey.WIND_SPEED.getValue();
        int[] irSendCodes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, irSendCodes);
    }
    /**
     * Same as handleWindSpeedKey1, but picks the fourth supported speed.
     */
    public void handleWindSpeedKey4() {
        // 判断当前电源状态
        if (isInPowerOff()) {
            ToastUtils.showShort(R.string.ir_not_use_in_power_off);
            return;
        }
        int curSpeed = mAcStatus.getAcWindSpeed();
        if (curSpeed == -1) {
            ToastUtils.showShort(R.string.ir_not_support_speed_tip);
            return;
        }
        List<ACWindSpeed> windSpeeds = getSupportedWindSpeeds(mAcStatus.getAcMode());
        int nextSpeed = windSpeeds.get(3).getValue();
        mAcStatus.setAcWindSpeed(nextSpeed);
        mModeSpeedMap.put(mAcStatus.getAcMode(), nextSpeed);
        notifyStatusChanged();
        int keyValue = IrAcKey.WIND_SPEED.getValue();
        int[] irSendCodes = mIrDecode.decodeBinary(keyValue, mAcStatus, 0);
        mIrManager.transmit(FREQUENCY, irSendCodes);
    }

    @Override
    public void saveRemote(@NonNull String remoteName) {
        // Only a controller with an index and a non-empty name can be saved. The new record
        // carries the current status as JSON and keeps its returned database id, after which
        // updateStatus2Db writes later changes.
        if (mRemoteIndex == null || TextUtils.isEmpty(remoteName)) {
            return;
        }
        mRemote = IrUtil.convertRemoteIdx2Remote(mRemoteIndex);
        mRemote.name = remoteName;

        AcRemoteStatusInfo info = createRemoteStatusInfo();

        mRemote.statusInfo = GsonUtils.toJson(info);

        int id = IrRemoteDbHelper.insert(mRemote);
        mRemote.id = id;
    }

    /**
     * Pushes the current status to the new listener at once, which also writes it to the database.
     */
    public void setListener(AcStatusListener listener) {
        this.listener = listener;
        notifyStatusChanged();
    }

    @Override
    public void updateRemote(@NonNull String remoteName) {
        // Renames the stored remote and saves both the name and the current status; does nothing
        // without a stored remote or with an empty name.
        if (mRemote == null || TextUtils.isEmpty(remoteName)) {
            return;
        }
        mRemote.name = remoteName;
        updateStatus2Db();
    }

    /**
     * The callback receives the controller's own status object after each change.
     */
    public interface AcStatusListener {
        void onAcStatusChanged(@NonNull ACStatus acStatus);
    }
}
