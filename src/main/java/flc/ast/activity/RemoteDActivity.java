/*
 * Runs the screen for an infrared remote with a power key, five colour keys, home, menu, back and
 * brightness up and down, in one of two modes chosen by static fields set before launch. In add
 * mode it asks the server for the remote indexes of the chosen brand and downloads the first one
 * to build a controller. The user then presses power and answers whether the device responded:
 * "no" moves to the next index, and "yes" saves the remote and offers a rename. Otherwise a saved
 * remote builds the controller directly. The controller, index list, position and three dialogs
 * are fields shared by the click handler and the network callbacks.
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
import com.valtaza.irremote.lib.base.key.IrLightKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;
import com.valtaza.irremote.lib.ui.util.IrDialogUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRemoteDactivityBinding;

import java.util.ArrayList;
import java.util.List;

import util.DelayUtil;

import stark.common.basic.retrofit.IReqRetCallback;

//灯光遥控器使用界面
public class RemoteDActivity extends BaseAc<ActivityRemoteDactivityBinding> {

    /**
     * Read by initView, tipDialog and the power click, and set to false once the user confirms a
     * response. Being static, its value outlives any one instance of the activity.
     */
    public static boolean isAdd;//要添加

    /**
     * Used only in add mode: its name becomes the title, and its categoryId and id select the
     * index list to request.
     */
    public static IrBrand bean;//要添加的品牌
    /**
     * Used only when isAdd is false; the controller is created straight from it in initView.
     */
    public static IrRemote bean2;//遥控器对象，点击的收藏的某一个遥控器


    /**
     * In add mode this is assigned only after a binary download succeeds. For a saved remote it is
     * created in initView.
     */
    private IrComRemoteController mRemoteController;//遥控器控制工具类，操作操控编辑也是用这个类
    /**
     * Replaced by the server list once a non-empty list arrives; mCurRemotePos indexes into it.
     */
    private List<IrRemoteIndex> mRemoteIndexList = new ArrayList<>();//遥控器索引列表
    /**
     * Reset to 0 when a new index list arrives; "no response" moves to the next remote of the
     * list.
     */
    private int mCurRemotePos = 0;


    private Dialog myTipDialog;//提示对话框
    private Dialog myResponseDialog;//添加状态下，询问遥控器是否响应的对话框
    private Dialog myReNameDialog;//遥控器重命名对话框
    /**
     * Bound in reNameDialog and filled with the current title each time the rename dialog is
     * opened.
     */
    private EditText etDialogRenName;

    @Override
    public int onCreate() {
        return R.layout.activity_remote_dactivity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The top back arrow closes the screen directly rather than going through onClickCallback.
        mDataBinding.ivRemoteDBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity itself is the listener for these views, and onClickCallback tells them
        // apart by view id.
        mDataBinding.ivRemoteDRename.setOnClickListener(this);
        mDataBinding.ivRemoteDSource.setOnClickListener(this);
        mDataBinding.tvRemoteDColor0.setOnClickListener(this);
        mDataBinding.tvRemoteDColor1.setOnClickListener(this);
        mDataBinding.tvRemoteDColor2.setOnClickListener(this);
        mDataBinding.tvRemoteDColor3.setOnClickListener(this);
        mDataBinding.tvRemoteDColor4.setOnClickListener(this);
        mDataBinding.ivRemoteDHome.setOnClickListener(this);
        mDataBinding.ivRemoteDMenu.setOnClickListener(this);
        mDataBinding.ivRemoteDBack2.setOnClickListener(this);
        mDataBinding.ivRemoteDBrightnessAdd.setOnClickListener(this);
        mDataBinding.ivRemoteDBrightnessReduce.setOnClickListener(this);


        //按钮对应的遥控器按键标识
        mDataBinding.ivRemoteDSource.setTag(IrLightKey.POWER);
        // Each button carries its IrLightKey as a tag, but onClickCallback picks the key from the
        // view id and does not read these tags.
        mDataBinding.tvRemoteDColor0.setTag(IrLightKey.COLOR0);
        mDataBinding.tvRemoteDColor1.setTag(IrLightKey.COLOR1);
        mDataBinding.tvRemoteDColor2.setTag(IrLightKey.COLOR2);
        mDataBinding.tvRemoteDColor3.setTag(IrLightKey.COLOR3);
        mDataBinding.tvRemoteDColor4.setTag(IrLightKey.COLOR4);
        mDataBinding.ivRemoteDHome.setTag(IrLightKey.HOME);
        mDataBinding.ivRemoteDMenu.setTag(IrLightKey.MENU);
        mDataBinding.ivRemoteDBack2.setTag(IrLightKey.BACK);
        mDataBinding.ivRemoteDBrightnessAdd.setTag(IrLightKey.BRIGHT_ADD);
        mDataBinding.ivRemoteDBrightnessReduce.setTag(IrLightKey.BRIGHT_MINUS);

        if (isAdd) {
            //是添加状态
            mDataBinding.tvRemoteDName.setText(bean.name + getString(R.string.d));
            reqRemoteIndexAndDownloadFirst();//请求接口，下载，有配好的遥控器,需要联网
        } else {
            //可能是收藏状态
            mDataBinding.tvRemoteDName.setText(bean2.name);
            // A saved remote needs no network, so its controller is ready at once.
            mRemoteController = IrComRemoteController.create(bean2);
        }
        // The dialogs are built after the mode is chosen; tipDialog reads isAdd to decide whether
        // to show itself immediately.
        tipDialog();
        responseDialog();
        reNameDialog();
    }

    @Override
    public void onClickCallback(View v) {
        // One switch handles both the remote buttons and the buttons inside the three dialogs,
        // since every one of them registers this activity as its listener.
        switch (v.getId()) {
            case R.id.ivRemoteDRename:
                // The rename field is prefilled with whatever the title currently shows.
                etDialogRenName.setText(mDataBinding.tvRemoteDName.getText().toString());
                myReNameDialog.show();
                break;

            case R.id.ivRemoteDHome:
                // Each key case calls DelayUtil.delay(200L) and then passes the key's integer
                // value to the controller.
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrLightKey.HOME.getValue());
                break;
            case R.id.ivRemoteDMenu:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrLightKey.MENU.getValue());
                break;
            case R.id.tvRemoteDColor0:
                // The five colour cases first reset every colour button to the unselected drawable
                // and then highlight the pressed one, so only one colour appears selected.
                clearSelect();
                mDataBinding.tvRemoteDColor0.setBackgroundResource(R.drawable.adengxuanz);
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrLightKey.COLOR0.getValue());
                break;
            case R.id.tvRemoteDColor1:
                clearSelect();
                mDataBinding.tvRemoteDColor1.setBackgroundResource(R.drawable.adengxuanz);
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrLightKey.COLOR1.getValue());
                break;
            case R.id.tvRemoteDColor2:
                clearSelect();
                mDataBinding.tvRemoteDColor2.setBackgroundResource(R.drawable.adengxuanz);
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrLightKey.COLOR2.getValue());
                break;
            case R.id.tvRemoteDColor3:
                clearSelect();
                mDataBinding.tvRemoteDColor3.setBackgroundResource(R.drawable.adengxuanz);
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrLightKey.COLOR3.getValue());
                break;
            case R.id.tvRemoteDColor4:
                clearSelect();
                mDataBinding.tvRemoteDColor4.setBackgroundResource(R.drawable.adengxuanz);
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrLightKey.COLOR4.getValue());
                break;
            case R.id.ivRemoteDSource:
                //电源，要处理添加进入的对话框
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrLightKey.POWER.getValue());
                // In add mode the power key doubles as the test: after sending it, the user is
                // asked whether the device reacted.
                if (isAdd) {
                    myResponseDialog.show();
                }
                break;
            case R.id.ivRemoteDBrightnessAdd:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrLightKey.BRIGHT_ADD.getValue());
                break;
            case R.id.ivRemoteDBrightnessReduce:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrLightKey.BRIGHT_MINUS.getValue());
                break;
            case R.id.ivRemoteDBack2:
                DelayUtil.delay(200L);
                mRemoteController.handleIrKey(IrLightKey.BACK.getValue());
                break;

            case R.id.ivDialogTipRight: //提示对话框
                myTipDialog.dismiss();
                break;
            case R.id.tvDialogResOff://无响应
                myResponseDialog.dismiss();
                // The current remote is the last one when its position is at least size minus one.
                // With three indexes, position 2 ends the search with a dialog that finishes the
                // screen. Position 0 instead moves on to index 1.
                if (mCurRemotePos >= mRemoteIndexList.size() - 1) {
                    IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_more_remote), () -> finish());
                    break;
                }
                // The pre-increment advances the position before fetching. Passing false makes the
                // download show its own loading dialog.
                downloadRemoteIndexBin(false, mRemoteIndexList.get(++mCurRemotePos));
                break;
            case R.id.tvDialogResOn:
                myResponseDialog.dismiss();
                // Clearing isAdd stops later power presses from asking again. The remote is saved
                // under the current title before the rename dialog opens, so a later rename
                // updates a stored remote.
                isAdd = false;
                mRemoteController.saveRemote(mDataBinding.tvRemoteDName.getText().toString());
                etDialogRenName.setText(mDataBinding.tvRemoteDName.getText().toString());
                myReNameDialog.show();
                break;
            case R.id.ivDialogRenameRight:
                String etDialogRenNames = etDialogRenName.getText().toString();
                // An empty name shows a toast and returns, leaving the rename dialog open.
                if (TextUtils.isEmpty(etDialogRenNames)) {
                    ToastUtils.showShort(R.string.please_input_name);
                    return;
                }
                myReNameDialog.dismiss();
                mDataBinding.tvRemoteDName.setText(etDialogRenNames);
                // The controller's updateRemote receives the newly entered title.
                mRemoteController.updateRemote(mDataBinding.tvRemoteDName.getText().toString());
                break;
            case R.id.ivDialogRenameCancel:
                myReNameDialog.dismiss();
                break;
        }
    }

    /**
     * Restores the unselected background on all five colour buttons.
     */
    private void clearSelect() {
        mDataBinding.tvRemoteDColor0.setBackgroundResource(R.drawable.adenganniu);
        mDataBinding.tvRemoteDColor1.setBackgroundResource(R.drawable.adenganniu);
        mDataBinding.tvRemoteDColor2.setBackgroundResource(R.drawable.adenganniu);
        mDataBinding.tvRemoteDColor3.setBackgroundResource(R.drawable.adenganniu);
        mDataBinding.tvRemoteDColor4.setBackgroundResource(R.drawable.adenganniu);
    }


    /**
     * 弹窗，将弹窗加载，对弹窗样式修改，添加事件
     */
    private void tipDialog() {
        // The three dialog builders share one pattern: DialogStyle theme, centred window, and a
        // width of 90% of the screen. For example, 1080 px becomes 972 px after the int cast
        // truncates.
        myTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tip, null);
        myTipDialog.setContentView(inflate);
        Window window = myTipDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = window.getAttributes();  // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.9); // 宽度为屏幕宽度的 0.9倍
        window.setAttributes(p);
        ImageView ivRight = inflate.findViewById(R.id.ivDialogTipRight);
        ivRight.setOnClickListener(this);
        if (isAdd) {
            // The tip is shown only when entering in add mode.
            myTipDialog.show();
        }
    }

    private void responseDialog() {
        // This dialog is made non-cancelable below, so back or an outside tap cannot dismiss it.
        // The user must pick the responded or the not-responded button.
        myResponseDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_response, null);
        myResponseDialog.setContentView(inflate);
        //添加状态下，必须在对话框中选择，不允许取消
        myResponseDialog.setCancelable(false);
        Window window = myResponseDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = window.getAttributes();  // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.9); // 宽度为屏幕宽度的 0.9倍
        window.setAttributes(p);
        TextView tvOff = inflate.findViewById(R.id.tvDialogResOff);
        TextView tvOn = inflate.findViewById(R.id.tvDialogResOn);
        tvOff.setOnClickListener(this);
        tvOn.setOnClickListener(this);
    }

    private void reNameDialog() {
        myReNameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myReNameDialog.setContentView(inflate);
        Window window = myReNameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕尺寸
        WindowManager.LayoutParams p = window.getAttributes();  // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.9); // 宽度为屏幕宽度的 0.9倍
        window.setAttributes(p);
        // Kept in a field because onClickCallback both prefills and reads this text.
        etDialogRenName = inflate.findViewById(R.id.etDialogRenameText);
        ImageView ivDialogRenameCancel = inflate.findViewById(R.id.ivDialogRenameCancel);
        ImageView ivDialogRenameRight = inflate.findViewById(R.id.ivDialogRenameRight);
        ivDialogRenameCancel.setOnClickListener(this);
        ivDialogRenameRight.setOnClickListener(this);
    }

    //向服务器请求数据并下载第一个遥控器
    private void reqRemoteIndexAndDownloadFirst() {
        // This loading dialog stays up through the first download, which is why the callback
        // passes true to downloadRemoteIndexBin.
        showDialog(getString(R.string.loading));
        IRextReqManager.irextApi().listIndexes(this, bean.categoryId, bean.id,
                new IReqRetCallback<List<IrRemoteIndex>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<IrRemoteIndex> remoteIndexList) {
                        // On failure the loading dialog is closed. An empty message falls back to
                        // a generic error string, and the shown dialog finishes the screen when
                        // acted on.
                        if (!success) {
                            dismissDialog();
                            if (TextUtils.isEmpty(msg)) {
                                msg = getString(R.string.ir_get_data_exception);
                            }
                            IrDialogUtil.showNoRemoteIdxDialog(mContext, msg, () -> finish());
                            return;
                        }

                        // A successful call with a null or empty list also ends the screen, since
                        // there is nothing to try.
                        if (remoteIndexList == null || remoteIndexList.size() == 0) {
                            dismissDialog();
                            IrDialogUtil.showNoRemoteIdxDialog(mContext, getString(R.string.ir_no_remote_data), () -> finish());
                            return;
                        }

                        // Resetting the position to 0 with each new list keeps the "no response"
                        // walk starting from the first index.
                        mRemoteIndexList = remoteIndexList;
                        mCurRemotePos = 0;
                        downloadRemoteIndexBin(true, mRemoteIndexList.get(mCurRemotePos));
                    }
                });
    }

    /**
     * isLoading means "a loading dialog is already up". When it is false, a new loading
     * dialog is shown first.
     */
    private void downloadRemoteIndexBin(boolean isLoading, @NonNull IrRemoteIndex remoteIndex) {
        // Shows a loading dialog only if the caller has not already put one up.
        if (!isLoading) {
            showDialog(getString(R.string.loading));
        }
        IRextReqManager.irextApi().downloadBin(remoteIndex, new IReqRetCallback<String>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable String bin) {
                // The loading dialog is closed whatever the outcome.
                dismissDialog();
                // A null binary shows the server message and leaves the current controller
                // unchanged. Otherwise a new controller is created from the index itself.
                if (bin == null) {
                    ToastUtils.showShort(msg);
                } else {
                    mRemoteController = IrComRemoteController.create(remoteIndex);
                }
                // The screen closes only when no controller exists at all, as when the very first
                // download fails in add mode. If a later download fails, the previous remote's
                // controller stays and the screen remains open.
                if (mRemoteController == null) finish();
            }
        });
    }
}
