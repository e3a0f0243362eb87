/*
 * Checks the video player screen from both ways into it: a tap in the home screen's video grid,
 * and a static play list seeded directly. Videos are placed as small files with a registered
 * duration, which drives the grid's time labels, the seek bar and the info dialog. The tests cover
 * seeking, speed, the play list dialog, lock, casting to a receiver, sharing and clearing the
 * list. `prepare` hands the screen's prepared listener a `MediaPlayer` subclass, so a test can
 * read back the speed the screen set and the position it sought to in `preparedAt`.
 */
package flc.ast.activity;

import static flc.ast.Screens.awaitRows;
import static flc.ast.Screens.click;
import static flc.ast.Screens.follow;
import static flc.ast.Screens.row;
import static flc.ast.Screens.text;
import static flc.ast.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.ruantiankong.lcxx.R;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import flc.ast.Screens;
import flc.ast.utils.MyFullScreen;
import session.CastSession;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    /**
     * Paths of the two placed videos, 90 s and 5 s long.
     */
    private String a;
    private String b;

    @Before
    public void setUp() throws IOException {
        // Reset because the session flag is static and would carry over from an earlier test.
        CastSession.initialized = false;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        // 90000 ms is what later shows as 00:01:30 in the grid and /01:30 in the player.
        a = place("Movies/a.mp4", 90000);
        // 5000 ms is what the info dialog later shows as 00:05.
        b = place("Movies/b.mp4", 5000);
    }

    @Test
    public void homeGridVideoPlaysWithItsListAndInfo() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The video tab must be selected before the grid is shown and starts loading.
        click(home.findViewById(R.id.tvHomeVideo));
        RecyclerView grid = home.findViewById(R.id.rvHomeVideo);
        // The grid loads in the background, so the test waits for both rows.
        awaitRows(grid, 2);
        assertTrue(grid.isShown());
        assertEquals("00:01:30", text(row(grid, 0), R.id.tvHomeVideoItemTime));
        row(grid, 0).performClick();
        PlayActivity play = follow(home, PlayActivity.class);
        MyFullScreen video = play.findViewById(R.id.videoView);
        ShadowVideoView player = shadowOf(video);
        assertEquals(a, player.getVideoPath());
        assertTrue(video.isPlaying());
        assertEquals("a.mp4", text(play, R.id.tvPlayName));
        assertEquals("/01:30", text(play, R.id.tvPlayRightText));

        click(play, R.id.ivPlayStart);
        assertFalse(video.isPlaying());
        click(play, R.id.ivPlayStart);
        assertTrue(video.isPlaying());

        SeekBar seek = play.findViewById(R.id.sbPlay);
        // Setting the progress alone does not seek; the stop-tracking callback is called by hand
        // as a finished drag would.
        seek.setProgress(60000);
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        assertEquals(60000, video.getCurrentPosition());
        // Lets the progress timer run so the left label shows the new position, 60000 ms as 01:00.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("01:00", text(play, R.id.tvPlayLeftText));

        click(play, R.id.tvPlaySpeed);
        // One tap on speed moves from normal to 2x, which the screen applies when the video is
        // prepared again.
        assertEquals(2.0f, prepare(player), 0f);
        assertEquals(60000, preparedAt); // the speed goes on from where the video was

        click(play, R.id.ivPlayList);
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView rows = list.findViewById(R.id.rvDialogPlayList);
        // Row order follows the placed files, so row 1 is `b.mp4`.
        assertEquals("b.mp4", text(row(rows, 1), R.id.tvPlayListItemName));
        row(rows, 1).performClick();
        assertEquals(b, player.getVideoPath());
        assertEquals("b.mp4", text(play, R.id.tvPlayName));

        click(play, R.id.ivPlayInfo);
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        assertEquals("b.mp4", ((TextView) info.findViewById(R.id.tvDialogInfoText1)).getText().toString());
        // The fifth info line shows the file's extension in capitals.
        assertEquals("MP4", ((TextView) info.findViewById(R.id.tvDialogInfoText5)).getText().toString());
        assertEquals("00:05", ((TextView) info.findViewById(R.id.tvDialogInfoText7)).getText().toString());
    }

    @Test
    public void lockSpeedCastShareAndClear() {
        // The play list is static; it is cleared and seeded with one video before the screen is
        // built without an intent.
        PlayActivity.listPlay.clear();
        PlayActivity.listPlay.add(new flc.ast.bean.MyVideoBean("a.mp4", a, "", 90000, 0, 3, false));
        LelinkServiceInfo tv = new LelinkServiceInfo("Bedroom TV");
        // The receiver is registered before authorising, so the cast dialog's device list contains
        // it.
        LelinkSourceSDK.addReceiver(tv);
        LelinkSourceSDK.authorise("YOUR_APP_ID", "YOUR_APP_SECRET");
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class).setup().get();
        ShadowVideoView player = shadowOf((MyFullScreen) play.findViewById(R.id.videoView));

        // Lock hides both the top and bottom bars; a second tap shows them again.
        click(play, R.id.ivPlayLock);
        assertEquals(View.GONE, play.findViewById(R.id.llPlayTop).getVisibility());
        assertEquals(View.GONE, play.findViewById(R.id.llPlayBottom).getVisibility());
        click(play, R.id.ivPlayLock);
        assertTrue(play.findViewById(R.id.tvPlaySpeed).isShown());

        // Speed taps cycle 2x, 0.5x, 1x; each step is checked both in the label and in the speed
        // set on the next prepare.
        String[] texts = {"2x", "0.5x", "1x"};
        float[] speeds = {2f, 0.5f, 1f};
        for (int i = 0; i < 3; i++) {
            click(play, R.id.tvPlaySpeed);
            assertEquals(texts[i], text(play, R.id.tvPlaySpeed));
            assertEquals(speeds[i], prepare(player), 0f);
        }

        click(play, R.id.ivPlayPro);
        Dialog pro = ShadowDialog.getLatestDialog();
        click(pro.findViewById(R.id.tvDialogProClear));
        RecyclerView devices = pro.findViewById(R.id.rvDialogProList);
        int position = ((BaseQuickAdapter<?, ?>) devices.getAdapter()).getData().indexOf(tv);
        // The first tap on the receiver's row casts the current video.
        row(devices, position).performClick();
        assertEquals(a, tv.getPlaying().getSource());
        // A second tap on the same row leaves the cast panel showing.
        row(devices, position).performClick();
        assertTrue(play.findViewById(R.id.llPlayPro).isShown());
        // Disconnecting from the player ends the cast and clears the static session flag.
        click(play, R.id.ivPlayProDisConn);
        assertNull(tv.getPlaying());
        assertFalse(CastSession.connected);

        click(play, R.id.ivPlayShare);
        Intent chooser = shadowOf(play).getNextStartedActivity();
        // The share goes through a chooser whose wrapped intent carries the file as a content URI
        // of the app's file provider, mapped from external storage.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.ruantiankong.lcxx.fileprovider/external/Movies/a.mp4", stream.toString());

        click(play, R.id.ivPlayList);
        // Clearing from the play list dialog empties the static list, which the share and cast
        // below then meet.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogPlayClear));
        assertTrue(PlayActivity.listPlay.isEmpty());
        click(play, R.id.ivPlayShare);
        assertNull(shadowOf(play).getNextStartedActivity());
        assertEquals("The play list is empty", toast());
        click(play, R.id.ivPlayPro);
        // The device list from the earlier cast dialog is tapped again; with nothing to play,
        // nothing is cast.
        row(devices, position).performClick();
        assertNull(tv.getPlaying());
        // The player opens on the empty list too.
        assertEquals("", text(Robolectric.buildActivity(PlayActivity.class).setup().get(), R.id.tvPlayName));
    }

    /** Where the player last put the prepared video. */
    private static int preparedAt;

    /** Lets the player report its video prepared; returns the speed it was set to. */
    private static float prepare(ShadowVideoView player) {
        // Subclasses `MediaPlayer` so speed changes are kept in a field and seeks are recorded
        // instead of run, letting the test read what the screen's prepared listener did.
        MediaPlayer mp = new MediaPlayer() {
            private PlaybackParams params = new PlaybackParams();

            @Override
            public PlaybackParams getPlaybackParams() {
                return params;
            }

            @Override
            public void setPlaybackParams(PlaybackParams p) {
                params = p;
            }

            @Override
            public void seekTo(int msec) {
                // Records the seek target in the static field, where the test reads it after
                // `prepare` returns.
                preparedAt = msec;
            }
        };
        // Calls the listener the screen gave its video view, as the view would once the video is
        // prepared.
        player.getOnPreparedListener().onPrepared(mp);
        return mp.getPlaybackParams().getSpeed();
    }

    /**
     * Places a file and registers its duration with the metadata retriever shadow under the same
     * data source, so anything reading that path's duration gets `length` milliseconds.
     */
    private static String place(String name, long length) throws IOException {
        String path = Screens.place(name);
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(path),
                MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(length));
        return path;
    }
}
