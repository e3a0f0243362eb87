/*
 * Plays a list of local videos in a VideoView and can cast the selected one to a device found on
 * the network. The static listPlay feeds the play list, info, share and cast actions, and
 * selPlayPos is the index all of them read. initView builds three right-side dialogs and registers
 * the cast callbacks, then initData starts the first item through setPlayer. setPlayer resets the
 * seek bar, the Handler ticker and the completion listener that moves on to the next item. Cast
 * state is kept in CastSession's static fields, so it stays set after this screen closes.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.ruantiankong.lcxx.R;

import cast.CastScreenManager;
import session.CastSession;
import flc.ast.BaseAc;
import flc.ast.adapter.DeviceAdapter;
import flc.ast.adapter.PlayListAdapter;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.ActivityPlayBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.FileUtils;
import util.FileInfoUtil;
import util.FileSizeUtil;
import com.blankj.utilcode.util.TimeUtils;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;
import stark.common.basic.view.container.StkRecycleView;

public class PlayActivity extends BaseAc<ActivityPlayBinding> {

    /**
     * Path of the video now loaded; setSpeed reloads this same path to apply a new speed.
     */
    private String videoPath = "";
    private TextView infoText1, infoText2, infoText3, infoText4, infoText5, infoText6, infoText7;
    /**
     * Public and static, so it can be set from outside and outlives this activity; initData starts
     * nothing while it is null or empty.
     */
    public static List<MyVideoBean> listPlay = new ArrayList<>();
    private Dialog myInfoDialog, myPlayListDialog, myProDialog;
    private StkRecycleView dialogProList;
    private TextView dialogProNoData;
    private PlayListAdapter listAdapter;
    private DeviceAdapter deviceAdapter;
    private Handler mHandler;
    /**
     * Length of the current video as returned by MediaUtil.getDuration; it is the seek bar's max
     * and the right-hand time label.
     */
    private long videoLength;
    private CastScreenManager mCastScreenManager;

    /**
     * Builds the cast request for one file and asks the cast player to play it. A path whose Uri
     * has the content scheme is passed as a Uri; any other path, such as a plain file path, is
     * passed as a string.
     */
    private void proVideo(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setType(102);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.lelinkPlayer.startPlayMedia(lelinkPlayerInfo);
    }

    private void registerScreen() {
        // The credentials go on the static fields before the instance is fetched and init may run
        // below.
        CastScreenManager.appId = "YOUR_APP_ID";
        CastScreenManager.appSecret = "YOUR_APP_SECRET";

        mCastScreenManager = CastScreenManager.getInstance();
        // Each call replaces the listener, so callbacks reach the screen that registered last.
        mCastScreenManager.castListener = new CastScreenManager.CastListener() {
            @Override
            public void onSearch(int resultCode, List<LelinkServiceInfo> lelinkServiceInfos) {
                // Closes the "searching" progress and clears isSearch, so the search button works
                // again whatever the result.
                dismissDialog();
                isSearch = false;
                if (resultCode == LelinkSourceSDK.BROWSE_SUCCESS) {
                    if (lelinkServiceInfos != null && lelinkServiceInfos.size() > 0) {
                        dialogProNoData.setVisibility(View.GONE);
                        dialogProList.setVisibility(View.VISIBLE);
                        deviceAdapter.setList(lelinkServiceInfos);
                        // After a new search, the device whose name equals CastSession.deviceName
                        // is marked connected again, and the full refresh below redraws the flags
                        // set after setList.
                        for (int i = 0; i < lelinkServiceInfos.size(); i++) {
                            if (lelinkServiceInfos.get(i).getName().equals(CastSession.deviceName)) {
                                lelinkServiceInfos.get(i).setConnect(true);
                            }
                        }
                        deviceAdapter.notifyDataSetChanged();
                    } else {
                        dialogProNoData.setVisibility(View.VISIBLE);
                        dialogProList.setVisibility(View.GONE);
                    }
                } else if (resultCode == 3) {
                    ToastUtils.showShort(R.string.search_over);
                } else if (resultCode == LelinkSourceSDK.BROWSE_ERROR_AUTH
                        || resultCode == -2) {
                    ToastUtils.showShort(R.string.auth_def);
                }
            }

            @Override
            public void onConnect(LelinkServiceInfo lelinkServiceInfo, int protocol) {
                // Falls back to the "no agreement" text when the protocol matches none of the
                // checks.
                String agreement = getString(R.string.no_agreement);
                if (protocol == LelinkSourceSDK.PROTOCOL_LELINK) {
                    agreement = getString(R.string.lelian_agreement);
                } else if (protocol == 3) {
                    agreement = getString(R.string.dlna_agreement);
                } else if (protocol == 4) {
                    agreement = getString(R.string.im_agreement);
                }
                // A device with a null or empty name is not counted as a connection, and the
                // session is cleared.
                if (lelinkServiceInfo.getName() != null && !TextUtils.isEmpty(lelinkServiceInfo.getName())) {
                    CastSession.connected = true;
                    CastSession.deviceName = lelinkServiceInfo.getName();
                } else {
                    CastSession.connected = false;
                    CastSession.deviceName = "";
                }
                ToastUtils.showShort(getString(R.string.conn_device) + lelinkServiceInfo.getName() + getString(R.string.agreement_to) + agreement);
            }

            @Override
            public void onDisconnect(LelinkServiceInfo lelinkServiceInfo, int what, int extra) {
                // The device is gone however it went: the session, the list and the cast bar say so.
                CastSession.connected = false;
                CastSession.deviceName = "";
                for (LelinkServiceInfo item : deviceAdapter.getData()) item.setConnect(false);
                deviceAdapter.notifyDataSetChanged();
                mDataBinding.llPlayPro.setVisibility(View.GONE);
                String msg = getString(R.string.break_device) + lelinkServiceInfo.getName();
                // msg starts as a general "disconnected" text and is replaced when what and extra
                // match a known case.
                if (what == 212012) {
                    msg = lelinkServiceInfo.getName() + getString(R.string.wait_right);
                } else if (what == LelinkSourceSDK.WHAT_DISCONNECT) {
                    if (extra == 212013) {
                        msg = lelinkServiceInfo.getName() + getString(R.string.conn_refuse);
                    } else if (extra == 212014) {
                        msg = lelinkServiceInfo.getName() + getString(R.string.saorao_request_over);
                    } else if (extra == 212015) {
                        msg = lelinkServiceInfo.getName() + getString(R.string.black_list);
                    } else {
                        msg = lelinkServiceInfo.getName() + getString(R.string.conn_break);
                    }
                } else if (what == LelinkSourceSDK.WHAT_CONNECT_ERROR) {
                    if (extra == LelinkSourceSDK.EXTRA_DEVICE_OFFLINE) {
                        msg = lelinkServiceInfo.getName() + getString(R.string.no_online);
                    } else {
                        msg = lelinkServiceInfo.getName() + getString(R.string.conn_def);
                    }
                }
                ToastUtils.showShort(msg);
            }

            // Stores whether init succeeded, so the check below skips init on later openings only
            // after a success.
            @Override
            public void onCastStatus(boolean status) {
                dismissDialog();
                CastSession.initialized = status;
            }
        };
        if (!CastSession.initialized) {
            mCastScreenManager.init();
        }
    }

    @Override
    public void initView() {
        // The dialogs are built before registerScreen because the cast callbacks use the device
        // list, its empty view and deviceAdapter.
        mDataBinding.ivPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivPlayInfo.setOnClickListener(this);
        mDataBinding.ivPlayPro.setOnClickListener(this);
        mDataBinding.ivPlayList.setOnClickListener(this);
        mDataBinding.ivPlayShare.setOnClickListener(this);
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.ivPlayLock.setOnClickListener(this);
        mDataBinding.tvPlaySpeed.setOnClickListener(this);
        mDataBinding.ivPlayProDisConn.setOnClickListener(this);
        infoDialog();
        playListDialog();
        proDialog();
        registerScreen();
    }

    @Override
    public void initData() {
        // 是否有播放数据
        if (listPlay == null || listPlay.size() == 0) return;
        // selPlayPos starts at 0, so the name shown here is the item setPlayer loads.
        mDataBinding.tvPlayName.setText(listPlay.get(0).getName());
        setPlayer();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // 投屏设备 / 播放列表
            case R.id.ivPlayPro:
            case R.id.ivPlayList:
                (v.getId() == R.id.ivPlayPro ? myProDialog : myPlayListDialog).show();
                break;
            // 播放信息
            case R.id.ivPlayInfo:
                if (listPlay.size() == 0) {
                    ToastUtils.showShort(getString(R.string.play_list_is_null));
                } else {
                    setInfo();
                }
                break;
            // 分享
            case R.id.ivPlayShare:
                if (listPlay.size() == 0) {
                    ToastUtils.showShort(getString(R.string.play_list_is_null));
                } else {
                    // Shares the file of the item at selPlayPos.
                    shareVideo(listPlay.get(selPlayPos).getPath());
                }
                break;
            // 播放控制
            case R.id.ivPlayStart:
                // The icon, the VideoView and the ticker are switched together, so the time label
                // only moves while playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.azantinz);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.abofangz);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            // 上锁自锁
            case R.id.ivPlayLock:
                // While locked, the two control bars llPlayTop and llPlayBottom are hidden, and they
                // come back when unlocked.
                isLock = !isLock;
                mDataBinding.ivPlayLock.setImageResource(isLock ? R.drawable.asuozhu : R.drawable.aweisuod);
                mDataBinding.llPlayTop.setVisibility(isLock ? View.GONE : View.VISIBLE);
                mDataBinding.llPlayBottom.setVisibility(isLock ? View.GONE : View.VISIBLE);
                break;
            // 播放速度
            case R.id.tvPlaySpeed:
                // Each tap moves to the next speed in a loop: speedKind 0 (1x) to 1 (2x), 1 to 2
                // (0.5x), 2 back to 0 (1x).
                if (speedKind == 0) {
                    speedKind = 1;
                    selSpeed = 2.0f;
                    mDataBinding.tvPlaySpeed.setText("2x");
                } else if (speedKind == 1) {
                    speedKind = 2;
                    selSpeed = 0.5f;
                    mDataBinding.tvPlaySpeed.setText("0.5x");
                } else if (speedKind == 2) {
                    speedKind = 0;
                    selSpeed = 1.0f;
                    mDataBinding.tvPlaySpeed.setText("1x");
                }
                setSpeed();
                break;
            // 本地设备列表
            case R.id.tvDialogProClear:
                // A tap during a search is ignored; isSearch is cleared in onSearch.
                if (isSearch) return;
                isSearch = true;
                showDialog(getString(R.string.search_ing));
                mCastScreenManager.lelinkPlayer.startBrowse();
                break;
            // 断开投屏
            case R.id.ivPlayProDisConn:
                // Disconnecting unmarks the row at oldProPos and clears the session, the same
                // state onDisconnect leaves behind.
                mCastScreenManager.disconnect();
                mDataBinding.llPlayPro.setVisibility(View.GONE);
                deviceAdapter.getItem(oldProPos).setConnect(false);
                deviceAdapter.notifyItemChanged(oldProPos);
                CastSession.deviceName = "";
                CastSession.connected = false;
                break;
            // 清除播放列表
            case R.id.tvDialogPlayClear:
                // Empties the shared list. The info, share, device and completion paths check for
                // this empty case.
                listPlay.clear();
                listAdapter.setList(listPlay);
                listAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * True from the start of a device search until onSearch reports back.
     */
    private boolean isSearch = false;

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // 播放列表
        if (adapter == listAdapter) {
            // The old row is unmarked and the new one marked, each redrawn on its own, then the
            // tapped video is loaded and started.
            listAdapter.getItem(selPlayPos).setSelect(false);
            listAdapter.notifyItemChanged(selPlayPos);
            selPlayPos = position;
            listAdapter.getItem(position).setSelect(true);
            listAdapter.notifyItemChanged(position);
            mDataBinding.tvPlayName.setText(listAdapter.getItem(position).getName());
            setPlayer();
        } else if (adapter == deviceAdapter) {
            // A device casts the current video, so with the play list cleared there is none.
            if (listPlay.size() == 0) {
                ToastUtils.showShort(getString(R.string.play_list_is_null));
                return;
            }
            // Tapping the device that is already connected casts again without reconnecting.
            if (deviceAdapter.getItem(position).isConnect()) {
                // Casts the item at selPlayPos; the play list is not empty here.
                proVideo(listAdapter.getItem(selPlayPos).getPath());
                mDataBinding.llPlayPro.setVisibility(View.VISIBLE);
                return;
            }
            // Switching devices: the row at oldProPos is unmarked, the tapped row becomes
            // oldProPos and is marked, then the connect request, the session name, the cast bar
            // label and the cast of the current video follow.
            CastSession.connected = true;
            deviceAdapter.getItem(oldProPos).setConnect(false);
            deviceAdapter.notifyItemChanged(oldProPos);
            oldProPos = position;
            deviceAdapter.getItem(position).setConnect(true);
            deviceAdapter.notifyItemChanged(position);
            mCastScreenManager.lelinkPlayer.connect(deviceAdapter.getItem(position));
            CastSession.deviceName = deviceAdapter.getItem(position).getName();
            mDataBinding.tvPlayProName.setText(deviceAdapter.getItem(position).getName());
            proVideo(listAdapter.getItem(selPlayPos).getPath());
        }
    }

    /**
     * Builds the file info dialog at the right edge, 40% of the screen width and full height; on a
     * 1080 by 2400 pixel screen that is 432 by 2400.
     */
    private void infoDialog() {
        myInfoDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_info, null);
        myInfoDialog.setContentView(inflate);
        myInfoDialog.setCancelable(true);

        Window dialogWindow = myInfoDialog.getWindow();
        dialogWindow.setGravity(Gravity.RIGHT);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.4);
        p.height = (int) (d.heightPixels * 1.0);
        dialogWindow.setAttributes(p);
        // The seven text views are kept so setInfo can fill them each time the dialog opens.
        infoText1 = inflate.findViewById(R.id.tvDialogInfoText1);
        infoText2 = inflate.findViewById(R.id.tvDialogInfoText2);
        infoText3 = inflate.findViewById(R.id.tvDialogInfoText3);
        infoText4 = inflate.findViewById(R.id.tvDialogInfoText4);
        infoText5 = inflate.findViewById(R.id.tvDialogInfoText5);
        infoText6 = inflate.findViewById(R.id.tvDialogInfoText6);
        infoText7 = inflate.findViewById(R.id.tvDialogInfoText7);
    }

    /**
     * Builds the play list dialog: a two-column grid at the right edge, 40% of the screen width,
     * with the clear button and item taps going to this activity's callbacks.
     */
    private void playListDialog() {
        myPlayListDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_play_list, null);
        myPlayListDialog.setContentView(inflate);
        myPlayListDialog.setCancelable(true);
        Window dialogWindow = myPlayListDialog.getWindow();
        dialogWindow.setGravity(Gravity.RIGHT);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.4);
        dialogWindow.setAttributes(p);
        TextView tvDialogPlayClear = inflate.findViewById(R.id.tvDialogPlayClear);
        tvDialogPlayClear.setOnClickListener(this);
        StkRecycleView rvDialogPlayList = inflate.findViewById(R.id.rvDialogPlayList);
        rvDialogPlayList.setLayoutManager(new GridLayoutManager(mContext, 2));
        listAdapter = new PlayListAdapter();
        rvDialogPlayList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(this);
        // The list is static, so items can keep selection flags from an earlier screen; all are
        // cleared first.
        for (MyVideoBean b : listPlay) {
            b.setSelect(false);
        }
        // An empty list opens the screen with nothing selected, as initData's check expects.
        if (!listPlay.isEmpty()) listPlay.get(0).setSelect(true);
        listAdapter.setList(listPlay);
    }

    /**
     * Builds the cast device dialog: a vertical list that stays empty until a search fills it
     * through onSearch. Its search button and item taps go to this activity.
     */
    private void proDialog() {
        myProDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_pro, null);
        myProDialog.setContentView(inflate);
        myProDialog.setCancelable(true);
        Window dialogWindow = myProDialog.getWindow();
        dialogWindow.setGravity(Gravity.RIGHT);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.4);
        dialogWindow.setAttributes(p);
        TextView dialogProClear = inflate.findViewById(R.id.tvDialogProClear);
        dialogProNoData = inflate.findViewById(R.id.tvDialogProNoData);
        dialogProClear.setOnClickListener(this);
        dialogProList = inflate.findViewById(R.id.rvDialogProList);
        dialogProList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        deviceAdapter = new DeviceAdapter();
        dialogProList.setAdapter(deviceAdapter);
        deviceAdapter.setOnItemClickListener(this);
    }

    /**
     * Fills the info dialog from the item at selPlayPos: name, absolute path, size in fitted units
     * followed by the raw bytes, last-modified time, details from FileInfoUtil, and duration as
     * minutes and seconds. For example, a size of 2048 shows the fitted text, then "(2048" and the
     * byte label.
     */
    private void setInfo() {
        infoText1.setText(FileUtils.getFileName(listPlay.get(selPlayPos).getPath()));
        infoText2.setText(FileUtils.getFileByPath(listPlay.get(selPlayPos).getPath()).getAbsolutePath());
        infoText3.setText(FileSizeUtil.toFitSize(listPlay.get(selPlayPos).getSize(), 1) + " " + "(" +
                listPlay.get(selPlayPos).getSize() + getString(R.string.byte_text));
        infoText4.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(listPlay.get(selPlayPos).getPath()), new SimpleDateFormat("yyyy年MM月dd日 HH:mm")));
        infoText5.setText(FileInfoUtil.getFileInfo(listPlay.get(selPlayPos).getPath()));
        infoText6.setText("");
        infoText7.setText(TimeUtil.getMmss(MediaUtil.getDuration(listPlay.get(selPlayPos).getPath())));
        myInfoDialog.show();
    }

    private void setPlayer() {
        // A new Handler is made for each video; the ticker on the old one is stopped first.
        if (mHandler != null) stopTime();
        mHandler = new Handler();
        videoPath = listPlay.get(selPlayPos).getPath();
        // The length is read from the file before loading, so the labels and seek bar max are set
        // before playback starts.
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.tvPlayLeftText.setText("00:00");
        mDataBinding.tvPlayRightText.setText("/" + TimeUtil.getMmss(videoLength));
        // The seek bar counts milliseconds, the unit onStopTrackingTouch hands to seekTo.
        mDataBinding.sbPlay.setMax((int) videoLength);
        mDataBinding.sbPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the thumb is released, not while it is dragged.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // With the list emptied while playing, completion only shows the paused icon.
                if (listPlay.size() == 0) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.azantinz);
                    return;
                }
                // On the last item the player rewinds and the ticker stops; otherwise selection
                // moves one row down and setPlayer starts that item. With three items, completion
                // at index 1 plays index 2, and completion at index 2 stops.
                if (selPlayPos == listPlay.size() - 1) {
                    mDataBinding.tvPlayLeftText.setText("00:00");
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.azantinz);
                    mDataBinding.sbPlay.setProgress(0);
                    mp.seekTo(1);
                    stopTime();
                } else {
                    listAdapter.getItem(selPlayPos).setSelect(false);
                    listAdapter.notifyItemChanged(selPlayPos);
                    selPlayPos++;
                    mDataBinding.tvPlayName.setText(listPlay.get(selPlayPos).getName());
                    listAdapter.getItem(selPlayPos).setSelect(true);
                    listAdapter.notifyItemChanged(selPlayPos);
                    setPlayer();
                }
            }
        });
        mDataBinding.ivPlayStart.setImageResource(R.drawable.abofangz);
        mDataBinding.videoView.start();
        startTime();
    }

    private void setSpeed() {
        // Setting the path again reloads the video; the new speed is applied once it is prepared,
        // and playback goes on from where it was.
        int position = mDataBinding.videoView.getCurrentPosition();
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // PlaybackParams exists only from API 23, which this annotation states.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onPrepared(MediaPlayer mp) {
                PlaybackParams playbackParams = mp.getPlaybackParams();
                playbackParams.setSpeed(selSpeed);
                mp.setPlaybackParams(playbackParams);
                mp.seekTo(position);
                mDataBinding.ivPlayStart.setImageResource(R.drawable.abofangz);
                startTime();
            }
        });
    }

    /**
     * Sends the video through the system chooser with a Uri built from the path by
     * UriUtil.path2Uri.
     */
    private void shareVideo(String path) {
        Uri uri = UriUtil.path2Uri(mContext, path);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(shareIntent, "Share"));
    }

    /**
     * Posts the ticker at once; it then posts itself again every 500 ms until stopTime removes the
     * pending run.
     */
    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Ticker that copies the VideoView position into the left time label and the seek bar.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvPlayLeftText.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            // Progress in milliseconds, the unit of the max set in setPlayer.
            mDataBinding.sbPlay.setProgress(mDataBinding.videoView.getCurrentPosition());
            // Re-posting on the same Handler is what keeps the ticker running, so stopTime must
            // use that same Handler.
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * 0, 1 and 2 stand for 1x, 2x and 0.5x, in the order the speed button cycles through them.
     */
    private int speedKind = 0;
    private float selSpeed = 1.0f;
    private boolean isLock = false;
    /**
     * Index into listPlay and the play list rows of the item being played, shown, shared or cast.
     */
    private int selPlayPos = 0;
    /**
     * Row in the device list that was last marked connected; it is unmarked when another device is
     * chosen or the cast is ended.
     */
    private int oldProPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivPlayStart.setImageResource(R.drawable.azantinz);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
