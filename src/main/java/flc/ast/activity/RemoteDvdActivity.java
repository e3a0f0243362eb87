/*
 * An Android screen that works as an infrared DVD remote. It runs in one of two modes, chosen by
 * the static isAdd flag that the caller sets, together with bean or bean2, before the screen
 * opens. In add mode it requests the candidate code indexes for the chosen brand and builds a
 * controller from the first download. The user then presses power and says whether the device
 * responded: yes saves the remote, and no moves on to the next index. In saved mode it builds the
 * controller straight from a stored remote, and every button sends its key code through that
 * controller.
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
import com.valtaza.irremote.lib.base.key.IrDvdKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRemoteDvdBinding;

import java.util.ArrayList;
import java.util.List;

import util.DelayUtil;

import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Every button and dialog control is handled in the single onClickCallback switch, which branches
 * on the view id.
 */
public class RemoteDvdActivity extends BaseAc<ActivityRemoteDvdBinding> {

    /**
     * The brand to add when isAdd is true. Its name gives the title, and its categoryId and id
     * select the index list to request.
     */
    public static IrBrand bean;
    /**
     * The saved remote to open when isAdd is false.
     */
    public static IrRemote bean2;
    /**
     * Static, so it keeps its value across screens. It is cleared once the user confirms a
     * response, so later power presses no longer open the response dialog.
     */
    public static boolean isAdd;
    /**
     * In add mode this stays null until a bin download succeeds. Key handlers call it without a
     * null check.
     */
    private IrComRemoteController mRemoteController;

    /**
     * The candidate indexes for the brand and the one in use. The position moves forward by one
     * each time the user reports no response.
     */
    private List<IrRemoteIndex> mRemoteIndexList = new ArrayList<>();
    private int mCurRemotePos = 0;

    private Dialog myTipDialog;
    private Dialog myResponseDialog;
    private Dialog myReNameDialog;
    /**
     * The text field of the rename dialog, assigned in reNameDialog.
     */
    private EditText etDialogRenName;

    @Override
    public int onCreate() {
        return R.layout.activity_remote_dvd;
    }

    @Override
    public void initView() {
        mDataBinding.ivRemoteDvdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivRemoteDvdRename.setOnClickListener(this);
        mDataBinding.ivRemoteDvdSource.setOnClickListener(this);
        mDataBinding.ivRemoteDvdEject.setOnClickListener(this);
        mDataBinding.ivRemoteDvdMenu.setOnClickListener(this);
        mDataBinding.ivRemoteDvdFast.setOnClickListener(this);
        mDataBinding.ivRemoteDvdStart.setOnClickListener(this);
        mDataBinding.ivRemoteDvdStop.setOnClickListener(this);
        mDataBinding.ivRemoteDvdVolumeAdd.setOnClickListener(this);
        mDataBinding.ivRemoteDvdVolumeReduce.setOnClickListener(this);
        mDataBinding.ivRemoteDvdShang.setOnClickListener(this);
        mDataBinding.ivRemoteDvdXia.setOnClickListener(this);
        mDataBinding.ivRemoteDvdZuo.setOnClickListener(this);
        mDataBinding.ivRemoteDvdYou.setOnClickListener(this);
        mDataBinding.ivRemoteDvdRight.setOnClickListener(this);
        mDataBinding.ivRemoteDvdBack2.setOnClickListener(this);

        mDataBinding.ivRemoteDvdSource.setTag(IrDvdKey.POWER);
        mDataBinding.ivRemoteDvdEject.setTag(IrDvdKey.OUT);
        mDataBinding.ivRemoteDvdMenu.setTag(IrDvdKey.MENU);
        mDataBinding.ivRemoteDvdFast.setTag(IrDvdKey.FAST_FORWARD);
        mDataBinding.ivRemoteDvdStart.setTag(IrDvdKey.PLAY);
        mDataBinding.ivRemoteDvdStop.setTag(IrDvdKey.PAUSE);
        mDataBinding.ivRemoteDvdVolumeAdd.setTag(IrDvdKey.VOL_ADD);
        mDataBinding.ivRemoteDvdVolumeReduce.setTag(IrDvdKey.VOL_MINUS);
        mDataBinding.ivRemoteDvdShang.setTag(IrDvdKey.UP);
        mDataBinding.ivRemoteDvdXia.setTag(IrDvdKey.DOWN);
        mDataBinding.ivRemoteDvdZuo.setTag(IrDvdKey.LEFT);
        mDataBinding.ivRemoteDvdYou.setTag(IrDvdKey.RIGHT);
        mDataBinding.ivRemoteDvdRight.setTag(IrDvdKey.OK);
        mDataBinding.ivRemoteDvdBack2.setTag(IrDvdKey.PLAY_BACK);
        if (isAdd) {
            mDataBinding.tvRemoteDvdName.setText(bean.name + getString(R.string.dvd));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteDvdName.setText(bean2.name);
            mRemoteController = IrComRemoteController.create(bean2);
        }
        // Play and pause form a toggle with exactly one of the two enabled. Play starts out
        // enabled.
        mDataBinding.ivRemoteDvdStart.setEnabled(true);
        mDataBinding.ivRemoteDvdStop.setEnabled(false);
        // All three dialogs must exist before any click can reach the handlers that show or
        // dismiss them. In add mode the tip dialog is also shown at once.
        tipDialog();
        responseDialog();
        reNameDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ivRemoteDvdEject:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDvdKey.OUT.getValue());
                break;
            case R.id.ivRemoteDvdMenu:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDvdKey.MENU.getValue());
                break;
            case R.id.ivRemoteDvdFast:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDvdKey.FAST_FORWARD.getValue());
                break;
            // Pressing play disables play, enables pause and swaps both icons. The pause case
            // below does the reverse, so the toggle state always matches the last key sent.
            case R.id.ivRemoteDvdStart:
                mDataBinding.ivRemoteDvdStart.setEnabled(false);
                mDataBinding.ivRemoteDvdStop.setEnabled(true);
                mDataBinding.ivRemoteDvdStart.setImageResource(R.drawable.azantanniuweian);
                mDataBinding.ivRemoteDvdStop.setImageResource(R.drawable.abofangsyan);
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDvdKey.PLAY.getValue());
                break;
            case R.id.ivRemoteDvdStop:
                mDataBinding.ivRemoteDvdStart.setEnabled(true);
                mDataBinding.ivRemoteDvdStop.setEnabled(false);
                mDataBinding.ivRemoteDvdStart.setImageResource(R.drawable.azantin);
                mDataBinding.ivRemoteDvdStop.setImageResource(R.drawable.abofangz2);
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDvdKey.PAUSE.getValue());
                break;
            case R.id.ivRemoteDvdVolumeAdd:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDvdKey.VOL_ADD.getValue());
                break;
            case R.id.ivRemoteDvdVolumeReduce:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDvdKey.VOL_MINUS.getValue());
                break;
            case R.id.ivRemoteDvdShang:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDvdKey.UP.getValue());
                break;
            case R.id.ivRemoteDvdXia:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDvdKey.DOWN.getValue());
                break;
            case R.id.ivRemoteDvdZuo:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDvdKey.LEFT.getValue());
                break;
            case R.id.ivRemoteDvdYou:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDvdKey.RIGHT.getValue());
                break;
            case R.id.ivRemoteDvdRight:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDvdKey.OK.getValue());
                break;
            case R.id.ivRemoteDvdBack2:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDvdKey.PLAY_BACK.getValue());
                break;
            // Power is the test key in add mode. After sending it, the user is asked whether the
            // device reacted.
            case R.id.ivRemoteDvdSource:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrDvdKey.POWER.getValue());
                if (isAdd) {
                    myResponseDialog.show();
                }
                break;
            // The rename field is prefilled with the current title so the user edits rather than
            // retypes it.
            case R.id.ivRemoteDvdRename:
                etDialogRenName.setText(mDataBinding.tvRemoteDvdName.getText().toString());
                myReNameDialog.show();
                break;
            // The device responded. The current code is saved under the title shown, and the
            // rename dialog opens so the user can change that name, which then goes through
            // updateRemote.
            case R.id.tvDialogResOn:
                myResponseDialog.dismiss();
                isAdd = false;
                mRemoteController.saveRemote(mDataBinding.tvRemoteDvdName.getText().toString());
                etDialogRenName.setText(mDataBinding.tvRemoteDvdName.getText().toString());
                myReNameDialog.show();
                break;
            // The device did not respond. The next index is tried, if any.
            case R.id.tvDialogResOff:
                myResponseDialog.dismiss();
                // With three indexes the positions are 0 to 2. At position 2, 2 >= 2 holds, so the
                // no-more-remotes dialog appears and its confirmation finishes the screen. At
                // position 0 the position becomes 1 and that index is downloaded with the loading
                // dialog shown. An empty list never gets here, because the index request finishes
                // the screen first.
                if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_more_remote), () -> finish());
                    break;
                }
                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                break;
            case R.id.ivDialogRenameRight:
                // An empty name leaves the dialog open with a toast. Otherwise the title and the
                // stored remote are both updated to the new name.
                String name = etDialogRenName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                myReNameDialog.dismiss();
                mDataBinding.tvRemoteDvdName.setText(name);
                mRemoteController.updateRemote(mDataBinding.tvRemoteDvdName.getText().toString());
                break;
            case R.id.ivDialogRenameCancel:
                myReNameDialog.dismiss();
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                break;
        }
    }

    /**
     * Downloads the code binary for one index and rebuilds the controller from that index. The
     * success flag is not checked; only a null binFile counts as failure, which shows msg and
     * keeps the previous controller. The screen finishes only when no controller exists at all,
     * which happens when the first download fails. A failed retry leaves the earlier code active.
     */
    private void downloadRemoteIndexBin(boolean hideProgress, @NonNull IrRemoteIndex remoteIndex) {
        // The first download passes true because the index request has already shown the loading
        // dialog. The callback dismisses it either way.
        if (!hideProgress) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable String binFile) {
                dismissDialog();
                if (binFile == null) {
                    ToastUtils.showShort(msg);
                } else {
                    mRemoteController = IrComRemoteController.create(remoteIndex);
                }
                if (mRemoteController == null) finish();
            }
        });
    }

    /**
     * The loading dialog shown here stays up on success and is dismissed by the download callback.
     * Each failure branch dismisses it itself before showing a dialog whose confirmation finishes
     * the screen.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(this, bean.categoryId, bean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<IrRemoteIndex> list) {
                OnConfirmListener confirmListener;
                if (!success) {
                    dismissDialog();
                    // A failed request with no message falls back to a generic error text.
                    msg = TextUtils.isEmpty(msg) ? getString(R.string.ir_get_data_exception) : msg;
                    confirmListener = () -> finish();
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, msg, confirmListener);
                    return;
                }
                // A successful reply with no indexes is treated like a failure, since there is
                // nothing to try.
                if (list == null || list.size() == 0) {
                    dismissDialog();
                    msg = getString(R.string.ir_no_remote_data);
                    confirmListener = () -> finish();
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, msg, confirmListener);
                    return;
                }
                // The position restarts at 0 so the response flow walks the new list from its
                // start.
                mRemoteIndexList = list;
                mCurRemotePos = 0;
                downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
            }
        });
    }

    /**
     * Builds the tip dialog centred at 90% of the screen width; for example, 1080 px gives
     * (int)(972.0) = 972 px. It is shown only in add mode.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(view);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(attributes);
        ImageView ivDialogTipRight = view.findViewById(R.id.ivDialogTipRight);
        ivDialogTipRight.setOnClickListener(this);
        // This reads isAdd during initView, so it reflects the mode the screen was opened in.
        if (isAdd) {
            myTipDialog.show();
        }
    }

    /**
     * Builds the yes/no response dialog used after the power test, with the same centring and
     * width rule.
     */
    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_response, null);
        myResponseDialog.setContentView(view);
        // The dialog cannot be cancelled, so the user must pick an answer. Each answer either
        // saves the remote or advances to the next index, and without this the flow could stall
        // with neither step taken.
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(attributes);
        TextView tvDialogResOff = view.findViewById(R.id.tvDialogResOff);
        TextView tvDialogResOn = view.findViewById(R.id.tvDialogResOn);
        tvDialogResOff.setOnClickListener(this);
        tvDialogResOn.setOnClickListener(this);
    }

    /**
     * Builds the rename dialog and keeps its text field in etDialogRenName, which both the rename
     * button and the yes-response path fill before showing it.
     */
    private void reNameDialog() {
        myReNameDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myReNameDialog.setContentView(view);
        Window window = myReNameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        window.setAttributes(attributes);
        // The field id in the layout differs from the field name. Confirm and cancel are routed to
        // the shared switch.
        etDialogRenName = view.findViewById(R.id.etDialogRenameText);
        ImageView ivDialogRenameCancel = view.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivDialogRenameRight = view.findViewById(R.id.ivDialogRenameRight);
        ivDialogRenameCancel.setOnClickListener(this);
        ivDialogRenameRight.setOnClickListener(this);
    }
}
