/*
 * Plays the audio items in the static listPlay one at a time with a single local MediaPlayer, and
 * casts an item through the shared CastScreenManager when the user picks it with a button or a
 * list tap. initView marks only the first item selected and fills the list. initData then loads
 * that item through setMedia, which prepares the player, starts it and starts a Handler ticker
 * that updates the seek bar and elapsed time every 500 ms. Previous, next, a list tap and track
 * completion each move selPlayPos, reset the player and call setMedia again, so the index, the
 * adapter's selected flag and the playing source change together.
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
import flc.ast.adapter.ProAudioAdapter;
import flc.ast.databinding.ActivityProAudioBinding;

import java.io.IOException;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

import cast.CastScreenManager;

public class ProAudioActivity extends BaseAc<ActivityProAudioBinding> {


    /**
     * Static, so the caller must assign it before starting this activity; initView reads element 0
     * and the selection flags are written on these same beans.
     */
    public static List<AudioBean> listPlay;

    /**
     * One player is reused for every track; reset() must come before each later setMedia because
     * setDataSource only works on an idle player.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    /**
     * Track duration from MediaUtil; it becomes both the seek bar maximum and the total-time text,
     * on the same scale as getCurrentPosition.
     */
    private long audioLength;

    private String audioPath;

    /**
     * Index in listPlay of the loaded track; it starts at 0 to match the row initView marks
     * selected.
     */
    private int selPlayPos = 0;

    /**
     * Non-null only after the first setMedia call; startTime and stopTime both dereference it.
     */
    private Handler mHandler;
    private ProAudioAdapter proAudioAdapter;
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_audio;
    }

    /**
     * Each run copies the player position into the text and the bar, then reposts itself 500 ms
     * later, so it keeps running until stopTime removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.playLeftText.setText(TimeUtil.getMmss(mediaPlayer.getCurrentPosition()));
            mDataBinding.playSeekBar.setProgress(mediaPlayer.getCurrentPosition());
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Content-scheme strings are passed to the cast player as a Uri; any other string, such as a
     * plain file path, goes in as a local path.
     */
    private void proMusic(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(101);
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
        stopTime();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Audio goes on while the screen is away; its progress does again on return.
        if (mediaPlayer.isPlaying()) startTime();
    }

    private void updatePrevNextIcons() {
        // With 3 tracks, index 0 gives the previous button shangyige and the next button
        // axiayigeqh, while index 2 gives ashangyg and axyg; a single-track list gets both end
        // images.
        mDataBinding.ivProPre.setImageResource(selPlayPos == 0 ? R.drawable.shangyige : R.drawable.ashangyg);
        mDataBinding.ivProNext.setImageResource(selPlayPos == listPlay.size() - 1 ? R.drawable.axyg : R.drawable.axiayigeqh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivProAudioBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.ivProPre.setOnClickListener(this);
        mDataBinding.ivProNext.setOnClickListener(this);
        mDataBinding.rvProAudioList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        proAudioAdapter = new ProAudioAdapter();
        for (AudioBean audioBean : listPlay) {
            audioBean.setSelected(false);
        }
        listPlay.get(0).setSelected(true);
        proAudioAdapter.setList(listPlay);
        mDataBinding.rvProAudioList.setAdapter(proAudioAdapter);
        proAudioAdapter.setOnItemClickListener(this);
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void initData() {
        if (listPlay == null || listPlay.size() == 0) return;
        mDataBinding.playName.setText(listPlay.get(0).getName());
        try {
            setMedia();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        updatePrevNextIcons();
    }

    /**
     * Loads the track at selPlayPos, prepares it synchronously, and starts it. This method also
     * replaces mHandler on every call, once the ticker on the old one has stopped.
     */
    private void setMedia() throws IOException {
        // The ticker on the old handler stops before a new one replaces it.
        if (mHandler != null) stopTime();
        mHandler = new Handler();
        audioPath = listPlay.get(selPlayPos).getPath();
        audioLength = MediaUtil.getDuration(audioPath);
        // The long duration is cast to int for the bar, so bar progress and player position share
        // a scale.
        mDataBinding.playSeekBar.setMax((int) audioLength);
        mDataBinding.playLeftText.setText("00:00");
        mDataBinding.tvPlayRightText.setText(TimeUtil.getMmss(audioLength));
        // The listener is set again on every load. Only releasing the thumb seeks the player, so
        // dragging does not seek on every step.
        mDataBinding.playSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mediaPlayer.seekTo(seekBar.getProgress());
            }
        });
        mediaPlayer.setDataSource(audioPath);
        // Blocks until the source is ready; a failure surfaces as the IOException callers rethrow.
        mediaPlayer.prepare();
        mediaPlayer.seekTo(1);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            // On the last track the screen resets to the start, shows the paused icon and stops
            // the ticker. Otherwise the next item is highlighted and loaded, which restarts
            // playback and the ticker; with 3 tracks, finishing index 1 plays index 2 and
            // finishing index 2 stops.
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (selPlayPos == listPlay.size() - 1) {
                    mDataBinding.playLeftText.setText("00:00");
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.abofang);
                    mDataBinding.playSeekBar.setProgress(0);
                    mp.seekTo(1);
                    stopTime();
                } else {
                    proAudioAdapter.getItem(selPlayPos).setSelected(false);
                    proAudioAdapter.notifyItemChanged(selPlayPos);
                    selPlayPos++;
                    mDataBinding.playName.setText(listPlay.get(selPlayPos).getName());
                    proAudioAdapter.getItem(selPlayPos).setSelected(true);
                    proAudioAdapter.notifyItemChanged(selPlayPos);
                    // Returns the player to idle so setMedia can set a new source.
                    mediaPlayer.reset();
                    try {
                        setMedia();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    updatePrevNextIcons();
                }
            }
        });
        // azant is shown while playing and abofang while paused, matching the toggle in
        // onClickCallback.
        mDataBinding.ivPlayStart.setImageResource(R.drawable.azant);
        mediaPlayer.start();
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
                if (mediaPlayer.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.abofang);
                    mediaPlayer.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.azant);
                    mediaPlayer.start();
                    startTime();
                }
                break;
            case R.id.ivProPre:
                if (selPlayPos != 0) {
                    proAudioAdapter.getItem(selPlayPos).setSelected(false);
                    proAudioAdapter.notifyItemChanged(selPlayPos);
                    selPlayPos--;
                    proAudioAdapter.getItem(selPlayPos).setSelected(true);
                    proAudioAdapter.notifyItemChanged(selPlayPos);
                    mDataBinding.playName.setText(proAudioAdapter.getItem(selPlayPos).getName());
                    // The item is cast first, then the local player is reset and loads the same
                    // item.
                    proMusic(proAudioAdapter.getItem(selPlayPos).getPath());
                    mediaPlayer.reset();
                    try {
                        setMedia();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                updatePrevNextIcons();
                break;
            case R.id.ivProNext:
                if (selPlayPos != listPlay.size() - 1) {
                    proAudioAdapter.getItem(selPlayPos).setSelected(false);
                    proAudioAdapter.notifyItemChanged(selPlayPos);
                    selPlayPos++;
                    proAudioAdapter.getItem(selPlayPos).setSelected(true);
                    proAudioAdapter.notifyItemChanged(selPlayPos);
                    mDataBinding.playName.setText(proAudioAdapter.getItem(selPlayPos).getName());
                    proMusic(proAudioAdapter.getItem(selPlayPos).getPath());
                    mediaPlayer.reset();
                    try {
                        setMedia();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
                updatePrevNextIcons();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        proAudioAdapter.getItem(selPlayPos).setSelected(false);
        proAudioAdapter.notifyItemChanged(selPlayPos);
        selPlayPos = position;
        proAudioAdapter.getItem(position).setSelected(true);
        proAudioAdapter.notifyItemChanged(position);
        mDataBinding.playName.setText(proAudioAdapter.getItem(position).getName());
        proMusic(proAudioAdapter.getItem(selPlayPos).getPath());
        mediaPlayer.reset();
        updatePrevNextIcons();
        try {
            setMedia();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
