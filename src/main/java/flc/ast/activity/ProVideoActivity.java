/*
 * Plays the videos in the static listPlay one at a time in the layout's video view, with a seek
 * bar and elapsed and total time. An item is cast through the shared CastScreenManager when the
 * user picks it with a button or a tap. initData loads the first item through setPlayer, which
 * sets the source, duration and listeners, starts playback and restarts a 500 ms ticker. Previous,
 * next, a tap and completion change selPlayPos, the adapter's select flag and the loaded video
 * together. onStop pauses both the video and the ticker, so the play button resumes them.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.ruantiankong.lcxx.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ProVideoAdapter;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.ActivityProVideoBinding;

import java.util.ArrayList;
import java.util.List;


import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

import cast.CastScreenManager;

public class ProVideoActivity extends BaseAc<ActivityProVideoBinding> {

    /**
     * Path of the loaded video; it stays empty until setPlayer runs.
     */
    private String videoPath = "";
    /**
     * A new Handler is created on each setPlayer call; startTime and stopTime need it non-null.
     */
    private Handler mHandler;

    private long videoLength;

    /**
     * Index of the loaded video in listPlay; it starts at 0 to match the row initView selects.
     */
    private int selPlayPos = 0;

    /**
     * Static and set by the caller; it defaults to an empty list, so with nothing set initData
     * returns before loading anything.
     */
    public static List<MyVideoBean> listPlay = new ArrayList<>();

    private ProVideoAdapter proVideoAdapter;
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_video;
    }

    /**
     * Progress is set in milliseconds, the scale of the bar's maximum and of seekTo.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.playLeftText.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mDataBinding.playSeekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Content-scheme strings go to the cast player as a Uri, any other string as a local path.
     */
    private void proVideo(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(102);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(path);
        }
        mCastScreenManager.lelinkPlayer.startPlayMedia(info);
    }

    @Override
    public void onStop() {
        super.onStop();
        mDataBinding.ivPlayStart.setImageResource(R.drawable.abofang);
        mDataBinding.videoView.pause();
        stopTime();
    }

    private void updatePrevNextIcons() {
        // Index 0 gives shangyige on the previous button, else ashangyg; the last index gives axyg
        // on next, else axiayigeqh.
        mDataBinding.ivProPre.setImageResource(selPlayPos == 0 ? R.drawable.shangyige : R.drawable.ashangyg);
        mDataBinding.ivProNext.setImageResource(selPlayPos == listPlay.size() - 1 ? R.drawable.axyg : R.drawable.axiayigeqh);
    }


    @Override
    public void initView() {
        mDataBinding.ivProVideoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.ivProPre.setOnClickListener(this);
        mDataBinding.ivProNext.setOnClickListener(this);
        mDataBinding.rvProVideoList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        proVideoAdapter = new ProVideoAdapter();
        for (MyVideoBean myVideoBean : listPlay) {
            myVideoBean.setSelect(false);
        }
        if (!listPlay.isEmpty()) listPlay.get(0).setSelect(true);
        proVideoAdapter.setList(listPlay);
        mDataBinding.rvProVideoList.setAdapter(proVideoAdapter);
        proVideoAdapter.setOnItemClickListener(this);
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void initData() {
        if (listPlay == null || listPlay.size() == 0) return;
        mDataBinding.playName.setText(listPlay.get(0).getName());
        setPlayer();
        updatePrevNextIcons();
    }

    /**
     * Handles the first load and every switch. setVideoPath replaces the view's previous source,
     * so no reset step comes first, and the seek and completion listeners are set again on each
     * call.
     */
    private void setPlayer() {
        // The ticker on the old handler stops before a new one replaces it.
        if (mHandler != null) stopTime();
        mHandler = new Handler();
        videoPath = listPlay.get(selPlayPos).getPath();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.playLeftText.setText("00:00");
        mDataBinding.tvPlayRightText.setText(TimeUtil.getMmss(videoLength));
        // The maximum is the duration in milliseconds, the ticker's and seekTo's scale.
        mDataBinding.playSeekBar.setMax((int) videoLength);
        mDataBinding.playSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The progress value is given to seekTo, which takes milliseconds, as the bar does.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
            }
        });
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // On the last video the screen resets to the start, shows the paused icon and stops
            // the ticker. Otherwise the next row is highlighted and loaded; with 3 videos,
            // finishing index 0 plays index 1.
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (selPlayPos == listPlay.size() - 1) {
                    mDataBinding.playLeftText.setText("00:00");
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.abofang);
                    mDataBinding.playSeekBar.setProgress(0);
                    mp.seekTo(1);
                    stopTime();
                } else {
                    proVideoAdapter.getItem(selPlayPos).setSelect(false);
                    proVideoAdapter.notifyItemChanged(selPlayPos);
                    selPlayPos++;
                    mDataBinding.playName.setText(listPlay.get(selPlayPos).getName());
                    proVideoAdapter.getItem(selPlayPos).setSelect(true);
                    proVideoAdapter.notifyItemChanged(selPlayPos);
                    setPlayer();
                    updatePrevNextIcons();
                }
            }
        });
        mDataBinding.ivPlayStart.setImageResource(R.drawable.azant);
        // Playback starts before the ticker, so the first tick reads the new video's position.
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlayStart:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.abofang);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.azant);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivProPre:
                if (selPlayPos != 0) {
                    proVideoAdapter.getItem(selPlayPos).setSelect(false);
                    proVideoAdapter.notifyItemChanged(selPlayPos);
                    selPlayPos--;
                    proVideoAdapter.getItem(selPlayPos).setSelect(true);
                    proVideoAdapter.notifyItemChanged(selPlayPos);
                    mDataBinding.playName.setText(proVideoAdapter.getItem(selPlayPos).getName());
                    // The item is cast first, then setPlayer loads the same item locally.
                    proVideo(proVideoAdapter.getItem(selPlayPos).getPath());
                    setPlayer();
                }
                updatePrevNextIcons();
                break;
            case R.id.ivProNext:
                if (selPlayPos != listPlay.size() - 1) {
                    proVideoAdapter.getItem(selPlayPos).setSelect(false);
                    proVideoAdapter.notifyItemChanged(selPlayPos);
                    selPlayPos++;
                    proVideoAdapter.getItem(selPlayPos).setSelect(true);
                    proVideoAdapter.notifyItemChanged(selPlayPos);
                    mDataBinding.playName.setText(proVideoAdapter.getItem(selPlayPos).getName());
                    proVideo(proVideoAdapter.getItem(selPlayPos).getPath());
                    setPlayer();
                }
                updatePrevNextIcons();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        proVideoAdapter.getItem(selPlayPos).setSelect(false);
        proVideoAdapter.notifyItemChanged(selPlayPos);
        selPlayPos = position;
        proVideoAdapter.getItem(position).setSelect(true);
        proVideoAdapter.notifyItemChanged(position);
        mDataBinding.playName.setText(proVideoAdapter.getItem(position).getName());
        proVideo(proVideoAdapter.getItem(selPlayPos).getPath());
        updatePrevNextIcons();
        setPlayer();
    }
}
