package player;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Releases the players' shared resources.
 */
public class ResourceCleaner {

    public static void releaseAll() {
        // Releases every GSYVideoPlayer video, not only the caller's.
        GSYVideoManager.releaseAllVideos();
    }
}
