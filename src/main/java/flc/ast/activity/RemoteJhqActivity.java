/*
 * Shows a screen of infrared key buttons and sends each button's key code through an
 * IrComRemoteController, either for a saved remote or while matching a new one. The caller picks
 * the mode through the static fields before launch. In add mode the remote indexes for a brand are
 * listed and the first index's bin is downloaded. Pressing power then asks whether the device
 * responded: "no" downloads the next index, and "yes" saves the remote and opens the rename
 * dialog. In edit mode the controller is built directly from the saved remote.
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
import com.valtaza.irremote.lib.base.key.IrAirCleanKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRemoteJhqBinding;

import java.util.ArrayList;
import java.util.List;

import util.DelayUtil;

import stark.common.basic.retrofit.IReqRetCallback;

public class RemoteJhqActivity extends BaseAc<ActivityRemoteJhqBinding> {
    /**
     * Selects the mode and must be set before launch: true runs the index matching flow, false
     * opens bean2. Because it is static, setting it to false after a confirmed response carries
     * over to later instances until a caller sets it again.
     */
    public static boolean isAdd;
    /**
     * Brand read only in add mode: its name builds the title, and its categoryId and id select the
     * indexes to list.
     */
    public static IrBrand bean;
    /**
     * Saved remote read only when isAdd is false; it supplies the title and builds the controller.
     */
    public static IrRemote bean2;
    private Dialog myTipDialog;
    private EditText etDialogRenName;
    private Dialog myReNameDialog;
    private Dialog myResponseDialog;
    /**
     * Candidate indexes in matching order; the listing result replaces the list.
     */
    private List<IrRemoteIndex> mRemoteIndexList = new ArrayList<>();
    /**
     * Position in mRemoteIndexList of the index most recently chosen for download.
     */
    private int mCurRemotePos = 0;
    /**
     * In add mode this stays null until the first bin download returns a path.
     */
    private IrComRemoteController mRemoteController;

    @Override
    public int onCreate() {
        return R.layout.activity_remote_jhq;
    }

    @Override
    public void initView() {
        mDataBinding.ivRemoteJhqBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Each view registered with this is handled by its id in onClickCallback.
        mDataBinding.ivRemoteJhqRename.setOnClickListener(this);
        mDataBinding.ivRemoteJhqSource.setOnClickListener(this);
        mDataBinding.ivRemoteJhqFl.setOnClickListener(this);
        mDataBinding.ivRemoteJhqStrength.setOnClickListener(this);
        mDataBinding.ivRemoteJhqLight.setOnClickListener(this);
        mDataBinding.ivRemoteJhqAuto.setOnClickListener(this);
        mDataBinding.ivRemoteJhqMode.setOnClickListener(this);
        mDataBinding.ivRemoteJhqTime.setOnClickListener(this);
        mDataBinding.ivRemoteJhqPowerAdd.setOnClickListener(this);
        mDataBinding.ivRemoteJhqPowerReduce.setOnClickListener(this);
        mDataBinding.ivRemoteJhqShang.setOnClickListener(this);
        mDataBinding.ivRemoteJhqXia.setOnClickListener(this);
        mDataBinding.ivRemoteJhqZuo.setOnClickListener(this);
        mDataBinding.ivRemoteJhqYou.setOnClickListener(this);
        mDataBinding.ivRemoteJhqRight.setOnClickListener(this);

        // These tags are not read in this class; onClickCallback picks the key by view id, so
        // changing a tag alone does not change what is sent.
        mDataBinding.ivRemoteJhqSource.setTag(IrAirCleanKey.POWER);
        mDataBinding.ivRemoteJhqFl.setTag(IrAirCleanKey.WIND_POWER);
        mDataBinding.ivRemoteJhqStrength.setTag(IrAirCleanKey.STRONG);
        mDataBinding.ivRemoteJhqLight.setTag(IrAirCleanKey.LIGHT);
        mDataBinding.ivRemoteJhqAuto.setTag(IrAirCleanKey.AUTO);
        mDataBinding.ivRemoteJhqMode.setTag(IrAirCleanKey.MODE);
        mDataBinding.ivRemoteJhqTime.setTag(IrAirCleanKey.TIMING);
        mDataBinding.ivRemoteJhqPowerAdd.setTag(IrAirCleanKey.ADD);
        mDataBinding.ivRemoteJhqPowerReduce.setTag(IrAirCleanKey.MINUS);
        mDataBinding.ivRemoteJhqShang.setTag(IrAirCleanKey.UP);
        mDataBinding.ivRemoteJhqXia.setTag(IrAirCleanKey.DOWN);
        mDataBinding.ivRemoteJhqZuo.setTag(IrAirCleanKey.LEFT);
        mDataBinding.ivRemoteJhqYou.setTag(IrAirCleanKey.RIGHT);
        // Sends the same key as ivRemoteJhqFl; onClickCallback maps both ids to WIND_POWER.
        mDataBinding.ivRemoteJhqRight.setTag(IrAirCleanKey.WIND_POWER);


        // Add mode waits for the asynchronous index listing and download, while edit mode has a
        // controller as soon as this line runs.
        if (isAdd) {
            mDataBinding.tvRemoteJhqName.setText(bean.name + getString(R.string.kqjhq));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteJhqName.setText(bean2.name);
            mRemoteController = IrComRemoteController.create(bean2);
        }
        // tipDialog reads isAdd, so it must run after isAdd is set; it shows the tip at once only
        // in add mode.
        tipDialog();
        responseDialog();
        reNameDialog();
    }

    @Override
    public void initData() {

    }

    /**
     * isShowDialog true means the caller already shows the loading dialog, so no second one is
     * opened. The callback dismisses the dialog in both cases. The first download passes true
     * because the listing showed the loading dialog, and a "no response" retry passes false.
     */
    private void downloadRemoteIndexBin(boolean isShowDialog, @NonNull IrRemoteIndex remoteIndex) {
        if (!isShowDialog) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable String binFilePath) {
                dismissDialog();
                // The bin path alone decides the outcome and the success flag is ignored. With no
                // path the controller stays unchanged; with none at all the screen closes.
                if (null == binFilePath) {
                    ToastUtils.showShort(errMsg);
                } else {
                    mRemoteController = IrComRemoteController.create(remoteIndex);
                }
                // A failed retry keeps the earlier controller, so the screen stays open; it closes
                // only when no download has succeeded yet.
                if (mRemoteController == null) finish();
            }
        });
    }

    private void reNameDialog() {
        // Builds a centred rename dialog 90% of the screen wide, so 1080 px gives 972 px. Its edit
        // field is kept in etDialogRenName, and its two buttons are handled in onClickCallback.
        myReNameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_rename, null);
        myReNameDialog.setContentView(inflate);
        Window window = myReNameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (metrics.widthPixels * 0.9);
        window.setAttributes(attributes);
        etDialogRenName = inflate.findViewById(R.id.etDialogRenameText);
        ImageView cancelIv = inflate.findViewById(R.id.ivDialogRenameCancel);
        ImageView rightIv = inflate.findViewById(R.id.ivDialogRenameRight);
        cancelIv.setOnClickListener(this);
        rightIv.setOnClickListener(this);
    }

    /**
     * Shows the loading dialog, lists the brand's indexes, and passes the first one to
     * downloadRemoteIndexBin, which dismisses the dialog. Each failure path dismisses the dialog
     * itself and closes the screen when the user confirms.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(this, bean.categoryId, bean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable List<IrRemoteIndex> data) {
                if (!success) {
                    dismissDialog();
                    // A blank server message is replaced by a generic error text so the dialog
                    // never shows empty.
                    String s = TextUtils.isEmpty(errMsg) ? getString(R.string.ir_get_data_exception) : errMsg;
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, s, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
                    return;
                }
                // A successful but empty or null result leaves nothing to match, so it is handled
                // like a failure.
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
                mRemoteIndexList = data;
                // Matching starts at the first index; "no response" advances the position.
                mCurRemotePos = 0;
                downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
            }
        });
    }

    private void responseDialog() {
        // Builds the yes/no dialog shown after power is sent in add mode; the answer drives
        // matching in onClickCallback.
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_response, null);
        myResponseDialog.setContentView(inflate);
        // Not cancelable, so the user must pick one of the two buttons and matching cannot stall
        // halfway.
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (metrics.widthPixels * 0.9);
        window.setAttributes(attributes);
        TextView cancelTv = inflate.findViewById(R.id.tvDialogResOff);
        TextView confirmTv = inflate.findViewById(R.id.tvDialogResOn);
        cancelTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
    }

    private void tipDialog() {
        // Builds the centred tip dialog; its confirm button only dismisses it.
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (metrics.widthPixels * 0.9);
        window.setAttributes(attributes);
        ImageView rightIv = inflate.findViewById(R.id.ivDialogTipRight);
        rightIv.setOnClickListener(this);
        if (isAdd) {
            myTipDialog.show();
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Dispatches every click by view id: key buttons send a key through mRemoteController, and
        // the dialog buttons drive renaming and index matching.
        int id = v.getId();
        if (id == R.id.ivDialogTipRight) {
            myTipDialog.dismiss();
        } else if (id == R.id.ivRemoteJhqSource) {
            // Each key branch calls DelayUtil.delay(200L) before sending its key.
            DelayUtil.delay(200L);
            mRemoteController.handleIrKey(IrAirCleanKey.POWER.getValue());
            // Only the power key starts the response check, and only while matching.
            if (isAdd) {
                myResponseDialog.show();
            }
        } else if (id == R.id.ivRemoteJhqFl || id == R.id.ivRemoteJhqRight) {
            DelayUtil.delay(200L);
            mRemoteController.handleIrKey((IrAirCleanKey.WIND_POWER).getValue());
        } else if (id == R.id.ivRemoteJhqAuto) {
            DelayUtil.delay(200L);
            mRemoteController.handleIrKey((IrAirCleanKey.AUTO).getValue());
        } else if (id == R.id.ivRemoteJhqStrength) {
            DelayUtil.delay(200L);
            mRemoteController.handleIrKey((IrAirCleanKey.STRONG).getValue());
        } else if (id == R.id.ivRemoteJhqLight) {
            DelayUtil.delay(200L);
            mRemoteController.handleIrKey((IrAirCleanKey.LIGHT).getValue());
        } else if (id == R.id.ivRemoteJhqMode) {
            DelayUtil.delay(200L);
            mRemoteController.handleIrKey((IrAirCleanKey.MODE).getValue());
        } else if (id == R.id.ivRemoteJhqTime) {
            DelayUtil.delay(200L);
            mRemoteController.handleIrKey((IrAirCleanKey.TIMING).getValue());
        } else if (id == R.id.ivRemoteJhqPowerAdd) {
            DelayUtil.delay(200L);
            mRemoteController.handleIrKey((IrAirCleanKey.ADD).getValue());
        } else if (id == R.id.ivRemoteJhqPowerReduce) {
            DelayUtil.delay(200L);
            mRemoteController.handleIrKey((IrAirCleanKey.MINUS).getValue());
        } else if (id == R.id.ivRemoteJhqShang) {
            DelayUtil.delay(200L);
            mRemoteController.handleIrKey((IrAirCleanKey.UP).getValue());
        } else if (id == R.id.ivRemoteJhqXia) {
            DelayUtil.delay(200L);
            mRemoteController.handleIrKey((IrAirCleanKey.DOWN).getValue());
        } else if (id == R.id.ivRemoteJhqZuo) {
            DelayUtil.delay(200L);
            mRemoteController.handleIrKey((IrAirCleanKey.LEFT).getValue());
        } else if (id == R.id.ivRemoteJhqYou) {
            DelayUtil.delay(200L);
            mRemoteController.handleIrKey((IrAirCleanKey.RIGHT).getValue());
        } else if (id == R.id.ivRemoteJhqRename) {
            // Pre-fills the field with the current title so the user edits it rather than retyping
            // it.
            etDialogRenName.setText(mDataBinding.tvRemoteJhqName.getText().toString());
            myReNameDialog.show();
        } else if (id == R.id.ivDialogRenameCancel) {
            myReNameDialog.dismiss();
        } else if (id == R.id.ivDialogRenameRight) {
            // The text is trimmed, so a name made only of spaces counts as empty.
            String trim = etDialogRenName.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                ToastUtils.showShort(R.string.please_input_name);
            } else {
                myReNameDialog.dismiss();
                mDataBinding.tvRemoteJhqName.setText(trim);
                // Stores the new name through the controller, using the title just set from the
                // trimmed text.
                mRemoteController.updateRemote(mDataBinding.tvRemoteJhqName.getText().toString());
            }
        } else if (id == R.id.tvDialogResOff) {
            myResponseDialog.dismiss();
            // With three indexes at position 2, 2 >= 2 holds, so the "no more remotes" dialog is
            // shown and confirming closes the screen. At position 0 the prefix increment moves to
            // 1 and downloads that index.
            if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_more_remote), () -> finish());
            } else {
                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
            }
        } else if (id == R.id.tvDialogResOn) {
            myResponseDialog.dismiss();
            // Clearing the flag means later power presses no longer show the response dialog.
            isAdd = false;
            // Saves under the current title, then opens the rename dialog pre-filled with it so
            // the user can adjust the name right away.
            mRemoteController.saveRemote(mDataBinding.tvRemoteJhqName.getText().toString());
            etDialogRenName.setText(mDataBinding.tvRemoteJhqName.getText().toString());
            myReNameDialog.show();
        }
    }
}
