/*
 * Runs an on-screen IPTV infrared remote in one of two modes chosen by static fields set before
 * launch. In add mode it uses the brand in bean to fetch a list of remote indexes and downloads
 * the code file for the first. The user then presses power and answers whether the box reacted:
 * "no" tries the next index, "yes" saves the remote and offers a rename. In edit mode it builds
 * the controller straight from the saved remote in bean2. All buttons share one click handler,
 * which sends the matching IrIptvKey value through mRemoteController.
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
import com.valtaza.irremote.lib.base.key.IrIptvKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRemoteIptvactivityBinding;

import java.util.ArrayList;
import java.util.List;

import util.DelayUtil;

import stark.common.basic.retrofit.IReqRetCallback;

public class RemoteIPTVActivity extends BaseAc<ActivityRemoteIptvactivityBinding> {

    /**
     * The three dialogs are built once in initView and reused; their buttons report to the same
     * click handler as the remote keys.
     */
    private Dialog myTipDialog;
    private Dialog myResponseDialog;
    private Dialog myReNameDialog;
    private EditText etDialogRenName;
    /**
     * Static, so it stays set across instances. It is read in initView and tipDialog, and cleared
     * once the user confirms a working remote, so later power presses no longer ask for a
     * response.
     */
    public static boolean isAdd;
    /**
     * Brand used only in add mode: its name forms the title, and its categoryId and id select the
     * index list.
     */
    public static IrBrand bean;
    /**
     * Stored remote used only in edit mode; its name becomes the title and the controller is
     * created from it.
     */
    public static IrRemote bean2;

    /**
     * In add mode this stays null until the first code file download succeeds, and each "no
     * response" answer replaces it with the next index's controller.
     */
    private IrComRemoteController mRemoteController;

    /**
     * Replaced wholesale by the server's list; the empty default only matters before that list
     * arrives.
     */
    private List<IrRemoteIndex> mRemoteIndexList = new ArrayList<>();
    /**
     * Add mode starts at the first index of the list; "No response" moves to the next one.
     */
    private int mCurRemotePos = 0; //当前品牌遥控器列表中，当前遥控器的索引

    @Override
    public int onCreate() {
        return R.layout.activity_remote_iptvactivity;
    }

    @Override
    public void initView() {
        mDataBinding.ivRemoteIptvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivRemoteIptvRename.setOnClickListener(this);
        mDataBinding.ivRemoteIptvSource.setOnClickListener(this);
        mDataBinding.ivRemoteIptvSignal.setOnClickListener(this);
        mDataBinding.ivRemoteIptvBack2.setOnClickListener(this);
        mDataBinding.ivRemoteIptvPageLast.setOnClickListener(this);
        mDataBinding.ivRemoteIptvPageNext.setOnClickListener(this);
        mDataBinding.ivRemoteIptvMenu.setOnClickListener(this);
        mDataBinding.ivRemoteIptvVolumeAdd.setOnClickListener(this);
        mDataBinding.ivRemoteIptvVolumeReduce.setOnClickListener(this);
        mDataBinding.ivRemoteIptvShang.setOnClickListener(this);
        mDataBinding.ivRemoteIptvXia.setOnClickListener(this);
        mDataBinding.ivRemoteIptvZuo.setOnClickListener(this);
        mDataBinding.ivRemoteIptvYou.setOnClickListener(this);
        mDataBinding.ivRemoteIptvRight.setOnClickListener(this);

        // The click handler picks the key by view id, not by these tags.
        mDataBinding.ivRemoteIptvSource.setTag(IrIptvKey.POWER);
        mDataBinding.ivRemoteIptvSignal.setTag(IrIptvKey.SIGNAL);
        mDataBinding.ivRemoteIptvBack2.setTag(IrIptvKey.BACK);
        mDataBinding.ivRemoteIptvPageLast.setTag(IrIptvKey.PRE_PAGE);
        mDataBinding.ivRemoteIptvPageNext.setTag(IrIptvKey.NEXT_PAGE);
        mDataBinding.ivRemoteIptvMenu.setTag(IrIptvKey.MENU);
        mDataBinding.ivRemoteIptvVolumeAdd.setTag(IrIptvKey.VOL_ADD);
        mDataBinding.ivRemoteIptvVolumeReduce.setTag(IrIptvKey.VOL_MINUS);
        mDataBinding.ivRemoteIptvShang.setTag(IrIptvKey.UP);
        mDataBinding.ivRemoteIptvXia.setTag(IrIptvKey.DOWN);
        mDataBinding.ivRemoteIptvZuo.setTag(IrIptvKey.LEFT);
        mDataBinding.ivRemoteIptvYou.setTag(IrIptvKey.RIGHT);
        mDataBinding.ivRemoteIptvRight.setTag(IrIptvKey.OK);

        // The mode must be decided before tipDialog runs below, since that method also reads isAdd
        // to decide whether to show the tip.
        if (isAdd) {
            mDataBinding.tvRemoteIptvTitle.setText(bean.name + getString(R.string.iptv));
            reqRemoteIndexAndDownloadFirst();
        } else {
            mDataBinding.tvRemoteIptvTitle.setText(bean2.name);
            mRemoteController = IrComRemoteController.create(bean2);
        }
        // The dialogs are created here, after the mode branch has started any request, and the
        // click handler reaches them through these fields.
        tipDialog();
        responseDialog();
        reNameDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivRemoteIptvBack2:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrIptvKey.BACK.getValue());
                break;
            case R.id.ivRemoteIptvSource:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrIptvKey.POWER.getValue());
                // Power is the test key in add mode: after sending it, the user is asked whether
                // the box reacted.
                if (isAdd) myResponseDialog.show();
                break;
            case R.id.ivRemoteIptvPageLast:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrIptvKey.PRE_PAGE.getValue());
                break;
            case R.id.ivRemoteIptvPageNext:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrIptvKey.NEXT_PAGE.getValue());
                break;
            case R.id.ivRemoteIptvMenu:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrIptvKey.MENU.getValue());
                break;
            case R.id.ivRemoteIptvVolumeAdd:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrIptvKey.VOL_ADD.getValue());
                break;
            case R.id.ivRemoteIptvVolumeReduce:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrIptvKey.VOL_MINUS.getValue());
                break;
            case R.id.ivRemoteIptvSignal:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrIptvKey.SIGNAL.getValue());
                break;
            case R.id.ivRemoteIptvShang:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrIptvKey.UP.getValue());
                break;
            case R.id.ivRemoteIptvXia:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrIptvKey.DOWN.getValue());
                break;
            case R.id.ivRemoteIptvZuo:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrIptvKey.LEFT.getValue());
                break;
            case R.id.ivRemoteIptvYou:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrIptvKey.RIGHT.getValue());
                break;
            case R.id.ivRemoteIptvRight:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrIptvKey.OK.getValue());
                break;
            case R.id.ivDialogTipRight:
                myTipDialog.dismiss();
                break;
            case R.id.tvDialogResOff:
                myResponseDialog.dismiss();
                // "Off" means the device did not react: the next index's bin is tried, if any.
                if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_more_remote), () -> finish());
                    break;
                }
                // The pre-increment moves the position before the lookup. With three indexes,
                // answering "off" at position 0 loads index 1 and at 1 loads index 2. At 2 the
                // check above is true (2 >= 3 - 1), so the no-more dialog shows instead and
                // confirming it closes the screen.
                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                break;
            case R.id.tvDialogResOn:
                myResponseDialog.dismiss();
                // Clearing the flag first means the power key stops showing the response dialog
                // for the rest of this screen.
                isAdd = false;
                // The remote is stored under the current title. The rename dialog then opens
                // prefilled with that title, and its confirm path uses updateRemote to change the
                // name.
                mRemoteController.saveRemote(mDataBinding.tvRemoteIptvTitle.getText().toString());
                etDialogRenName.setText(mDataBinding.tvRemoteIptvTitle.getText().toString());
                myReNameDialog.show();
                break;
            case R.id.ivDialogRenameCancel:
                myReNameDialog.dismiss();
                break;
            case R.id.ivRemoteIptvRename:
                etDialogRenName.setText(mDataBinding.tvRemoteIptvTitle.getText().toString());
                myReNameDialog.show();
                break;
            case R.id.ivDialogRenameRight:
                String name = etDialogRenName.getText().toString();
                // An empty name keeps the dialog open with a toast; return ends the handler just
                // as break would.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                myReNameDialog.dismiss();
                mDataBinding.tvRemoteIptvTitle.setText(name);
                // The name is read back from the title just set, so the stored name and the header
                // always match after a rename.
                mRemoteController.updateRemote(mDataBinding.tvRemoteIptvTitle.getText().toString());
                break;
        }
    }

    /**
     * isLoading true skips showing a loading dialog. The only caller already showed one in
     * reqRemoteIndexAndDownloadFirst. dismissDialog in the callback then closes that earlier
     * dialog.
     */
    private void downloadRemoteIndexBin(boolean isLoading, @NonNull IrRemoteIndex remoteInfo) {
        if (!isLoading) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(remoteInfo, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String errMsg, @Nullable String binPath) {
                // A null bin path counts as failure, whatever the success flag says. The error
                // message is shown as a toast and mRemoteController keeps its previous value,
                // if any; with none, the screen closes.
                dismissDialog();
                if (binPath == null) {
                    ToastUtils.showShort(errMsg);
                    if (mRemoteController == null) finish();
                    return;
                }
                // The controller is built from the index object; binPath serves only as the
                // success check above.
                mRemoteController =
                    IrComRemoteController.create(remoteInfo);
                // A null controller leaves nothing to send keys through, so the screen closes.
                if (mRemoteController == null) finish();
            }
        });
    }

    /**
     * The layout is inflated once, and the text field is kept in a field so the click handler can
     * prefill and read it.
     */
    private void reNameDialog() {
        myReNameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myReNameDialog.setContentView(inflate);
        Window dialogWindow = myReNameDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The window width is 90% of the screen width, so a 1080-pixel screen gives 972 pixels;
        // the cast drops any fraction.
        p.width = (int) (d.widthPixels * 0.9);
        dialogWindow.setAttributes(p);
        etDialogRenName = inflate.findViewById(R.id.etDialogRenameText);
        ImageView ivRenameCancel = inflate.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivRenameRight = inflate.findViewById(R.id.ivDialogRenameRight);
        ivRenameCancel.setOnClickListener(this);
        ivRenameRight.setOnClickListener(this);
    }

    /**
     * The loading dialog shown here stays up through the first code file download, because that
     * download is started with isLoading true and closes it in its own callback.
     */
    private void reqRemoteIndexAndDownloadFirst() {
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(this, bean.categoryId,
                bean.id, new IReqRetCallback<List<IrRemoteIndex>>() {
                    @Override
                    public void onResult(boolean success, String errMsg, @Nullable List<IrRemoteIndex> remoteList) {
                        // On failure the loading dialog is closed first, then a dialog whose
                        // confirm action ends the screen.
                        if (!success) {
                            dismissDialog();
                            // An empty error text is replaced with a generic message so the dialog
                            // never shows a blank reason.
                            if (TextUtils.isEmpty(errMsg)) {
                                errMsg = getString(R.string.ir_get_data_exception);
                            }
                            IrDialogUtil.showNoRemoteIdxDialog(mContext, errMsg, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            });
                            return;
                        }
                        // A successful call with no indexes is handled like a failure, since there
                        // would be nothing to try.
                        if (remoteList == null || remoteList.size() == 0) {
                            dismissDialog();
                            IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data), new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            });
                            return;
                        }
                        mRemoteIndexList = remoteList;
                        // mCurRemotePos is still 0 here, so the first index in the list is
                        // downloaded.
                        downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                    }
                });
    }

    private void responseDialog() {
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_response, null);
        myResponseDialog.setContentView(inflate);
        // Not cancelable, so the back key cannot dismiss it; the user must answer "off" or "on",
        // and each answer either advances the index or saves the remote.
        myResponseDialog.setCancelable(false);
        Window dialogWindow = myResponseDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        dialogWindow.setAttributes(p);
        TextView tvOff = inflate.findViewById(R.id.tvDialogResOff);
        TextView tvOn = inflate.findViewById(R.id.tvDialogResOn);
        tvOff.setOnClickListener(this);
        tvOn.setOnClickListener(this);
    }

    /**
     * The tip dialog is built in both modes but shown only in add mode; its confirm button only
     * dismisses it.
     */
    private void tipDialog() {
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window dialogWindow = myTipDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        dialogWindow.setAttributes(p);
        ImageView ivTipRight = inflate.findViewById(R.id.ivDialogTipRight);
        ivTipRight.setOnClickListener(this);
        if (isAdd) myTipDialog.show();
    }



}
