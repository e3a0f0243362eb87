/*
 * Plays one video in a standard GSYVideoPlayer, using the address a caller put in the static
 * videoUri before the screen is built. initView takes the player from the data binding, shows its
 * title and back button, and sends the fullscreen button to the orientation helper rather than the
 * player's own fullscreen. It then starts playback and registers the activity for player events,
 * all of whose handlers are empty. The lifecycle methods pause and resume the video with the
 * activity, and onDestroy hands cleanup to ResourceCleaner.
 */
package flc.ast.activity;

import android.view.View;

import com.ruantiankong.lcxx.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import player.ResourceCleaner;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlayVideoBinding;

import callback.VideoCallback;

import orientation.OrientationHelper;

public class PlayVideoActivity extends BaseAc<ActivityPlayVideoBinding> implements VideoCallback {

    /**
     * Static and read only in initView, so it must be set before this activity's view is built;
     * left at the empty default, the player is set up with an empty address.
     */
    public static String videoUri = "";
    private String videoPlayTitle = "";
    // 视频旋转   
    private OrientationHelper orientationUtils;
    // 视屏播放控件 
    private StandardGSYVideoPlayer videoPlayer;

    @Override
    public int onCreate() {
        return R.layout.activity_play_video;
    }

    @Override
    public void initView() {
        videoPlayer = mDataBinding.gsyVv;
        videoPlayTitle = getString(R.string.video_play);
        // The title passed here is the localized video_play string, not a name taken from the
        // address.
        videoPlayer.setUp(videoUri, true, null, videoPlayTitle);
        //设置标题 
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        //设置返回键 
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // 视频旋转 
        orientationUtils = new OrientationHelper(this, videoPlayer, null);
        // A tap on the fullscreen button only toggles rotation through orientationUtils, which
        // initView creates just before this listener.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orientationUtils.toggleOrientation();
            }
        });
        // Turns on the player's touch gestures while it is not fullscreen.
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through onBackPressed so that the player callback is cleared before the
                // activity leaves.
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBackPressed() {
        // Detaches this activity from the player before the base class finishes it, so no later
        // player event reaches it.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the video whenever the activity leaves the foreground; onResume restarts it.
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class's own teardown.
        ResourceCleaner.releaseAll();
    }

    /**
     * This and every callback below are empty: the activity takes no action on any player event.
     */
    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
    }

    public void onEnterSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }

}
