/*
 * Drives the casting flow through real screen taps and checks what the receiver `tv` reports as
 * playing. Every test reaches a connected state the same way: `connect` opens the cast screen from
 * home, runs a search in its dialog and taps the receiver's row. `pick` then opens a picker, marks
 * two files and casts them. The test returns to the cast screen, follows to the per-kind screens
 * (pictures, videos, audio) and moves through their lists. `CastSession`, the SDK's receiver
 * registry and each screen's `listPlay` are static, so `setUp` and the tests reset or seed them
 * before building any activity.
 */
package flc.ast.activity;

import static flc.ast.Screens.awaitRows;
import static flc.ast.Screens.click;
import static flc.ast.Screens.follow;
import static flc.ast.Screens.place;
import static flc.ast.Screens.row;
import static flc.ast.Screens.text;
import static flc.ast.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.ruantiankong.lcxx.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import cast.CastScreenManager;
import stark.common.basic.media.bean.AudioBean;
import flc.ast.bean.MyVideoBean;
import session.CastSession;

@RunWith(RobolectricTestRunner.class)
public class CastTest {

    /**
     * The one receiver every test can find; `setUp` registers it, rows are located with
     * `indexOf(tv)`, and `getPlaying()` tells which source was last cast to it or null when
     * nothing is.
     */
    private final LelinkServiceInfo tv = new LelinkServiceInfo("Living room TV");

    @Before
    public void setUp() {
        // These session flags are static, so each test starts unbound, unconnected and with no
        // device name whatever the previous test left.
        CastSession.bound = false;
        CastSession.connected = false;
        CastSession.deviceName = "";
        // Authorising with nulls is the default state; a test that does not authorise again sees
        // the search fail, as the second test checks.
        LelinkSourceSDK.authorise(null, null);
        LelinkSourceSDK.addReceiver(tv);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Test
    public void castsPicturesVideosAndAudioToAFoundReceiver() throws IOException {
        LelinkSourceSDK.authorise("YOUR_APP_ID", "YOUR_APP_SECRET");
        // Two files of each kind, because `pick` marks rows 0 and 1 and the screens reached
        // afterwards step to the second entry.
        String[] pics = {place("Pictures/a.png"), place("Pictures/b.png")};
        String[] videos = {place("Movies/a.mp4"), place("Movies/b.mp4")};
        String[] songs = {place("Music/a.mp3"), place("Music/b.mp3")};
        for (String song : songs) {
            // Gives the shadow media player a 60000 ms duration with no preparation delay for each
            // song, so the audio cast and audio screen can prepare them.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        // Only the first video gets a duration; 75000 ms is what the video screen's seek bar must
        // take as its maximum below.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(videos[0]), MediaMetadataRetriever.METADATA_KEY_DURATION, "75000");
        ActivityController<ProActivity> pro = connect();
        assertEquals("Connected: Living room TV", text(pro.get(), R.id.tvProName));

        // After marking two pictures and starting, the first marked picture is what the receiver
        // plays.
        pick(pro, R.id.ivProPicture, SelPicActivity.class, R.id.rvSelPicList, R.id.ivProPicStart);
        assertEquals(pics[0], tv.getPlaying().getSource());
        assertTrue(pro.get().findViewById(R.id.llProPic).isShown());
        click(pro.get(), R.id.tvProPic);
        ProPicActivity proPic = follow(pro.get(), ProPicActivity.class);
        // Row 1 of the picture screen's list is the second marked picture, so tapping it switches
        // the cast to `pics[1]`.
        row(proPic.findViewById(R.id.rvProPicList), 1).performClick();
        assertEquals(pics[1], tv.getPlaying().getSource());

        pick(pro, R.id.ivProVideo, SelVideoActivity.class, R.id.rvSelVideoList, R.id.ivProVideoStart);
        assertEquals(videos[0], tv.getPlaying().getSource());
        assertEquals(102, tv.getPlaying().getType());
        click(pro.get(), R.id.tvChangeVideo);
        ProVideoActivity proVideo = follow(pro.get(), ProVideoActivity.class);
        assertEquals(75000, ((SeekBar) proVideo.findViewById(R.id.sbPlay)).getMax()); // milliseconds, as seekTo takes
        // Next steps from the first to the second marked video.
        click(proVideo, R.id.ivProNext);
        assertEquals(videos[1], tv.getPlaying().getSource());

        pick(pro, R.id.ivProAudio, SelAudioActivity.class, R.id.rvSelAudioList, R.id.ivProAudioStart);
        assertEquals(songs[0], tv.getPlaying().getSource());
        // Starting an audio cast hides the video panel, so only the panel of the current kind
        // shows.
        assertFalse(pro.get().findViewById(R.id.llProVideo).isShown());
        click(pro.get(), R.id.tvProAudio);
        ProAudioActivity proAudio = follow(pro.get(), ProAudioActivity.class);
        row(proAudio.findViewById(R.id.rvProAudioList), 1).performClick();
        assertEquals(songs[1], tv.getPlaying().getSource());
        // The audio screen's static list keeps the marked order, with `a.mp3` first even after row
        // 1 was cast.
        assertEquals("a.mp3", ProAudioActivity.listPlay.get(0).getName());
    }

    @Test
    public void placeholderCredentialsAreRefusedAndNoPickerOpensUnconnected() {
        // No `authorise` call here, so the nulls from `setUp` make the search fail.
        ProActivity pro = Robolectric.buildActivity(ProActivity.class).setup().get();
        click(pro, R.id.ivProSearch);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogSearchAnew));
        assertEquals("Casting authorisation failed", toast());
        // Unconnected, the picture entry opens no picker and only toasts.
        click(pro, R.id.ivProPicture);
        assertNull(shadowOf(pro).getNextStartedActivity());
        assertEquals("Please connect a receiver first", toast());
    }

    @Test
    public void disconnectEndsTheCastAndChangesStopAtTheListEnds() {
        LelinkSourceSDK.authorise("YOUR_APP_ID", "YOUR_APP_SECRET");
        ProActivity pro = connect().get();
        // The static list is set before the screen is built, since the video screen is opened
        // without an intent and reads its entries from there.
        ProVideoActivity.listPlay = Arrays.asList(new MyVideoBean("a", "/a.mp4", "", 0, 0, 0, false),
                new MyVideoBean("b", "/b.mp4", "", 0, 0, 0, false));
        ProVideoActivity video = Robolectric.buildActivity(ProVideoActivity.class).setup().get();
        // Previous at the first entry casts nothing, so the receiver still plays nothing.
        click(video, R.id.ivProPre);
        assertNull(tv.getPlaying());
        click(video, R.id.ivProNext);
        Object playing = tv.getPlaying();
        // Next at the last entry leaves the very same playing object in place, not a recast.
        click(video, R.id.ivProNext);
        assertSame(playing, tv.getPlaying());
        click(video, R.id.ivProPre);
        assertEquals("/a.mp4", tv.getPlaying().getSource());

        // Disconnecting from the cast screen ends the cast, resets the header and blocks the
        // pickers again.
        click(pro, R.id.ivProDisConn);
        assertNull(tv.getPlaying());
        assertEquals("Not connected", text(pro, R.id.tvProName));
        click(pro, R.id.ivProPicture);
        assertNull(shadowOf(pro).getNextStartedActivity());
    }

    @Test
    public void theHeaderAndListFollowTheReceiver() {
        LelinkSourceSDK.authorise("YOUR_APP_ID", "YOUR_APP_SECRET");
        LelinkServiceInfo kitchen = new LelinkServiceInfo("Kitchen TV");
        LelinkSourceSDK.addReceiver(kitchen);
        ProActivity pro = Robolectric.buildActivity(ProActivity.class).setup().get();
        click(pro, R.id.ivProSearch);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvDialogSearchList);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Connects to the kitchen receiver first, so the later tap must switch receivers.
        click(row(list, rows.getData().indexOf(kitchen)).findViewById(R.id.ivSearchItemSel));
        // A later search finds fewer receivers; tapping one connects it.
        CastScreenManager.getInstance().castListener.onSearch(LelinkSourceSDK.BROWSE_SUCCESS, Collections.singletonList(tv));
        click(row(list, 0).findViewById(R.id.ivSearchItemSel));
        assertEquals("Connected: Living room TV", text(pro, R.id.tvProName));
        // The receiver drops the connection itself: the header says so and a new search doesn't mark it.
        LelinkSourceSDK.getInstance().disconnect(tv);
        assertEquals("Not connected", text(pro, R.id.tvProName));
        click(pro, R.id.ivProSearch);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogSearchAnew));
        // A fresh search must not show the dropped receiver as connected.
        assertFalse(tv.isConnect());
    }

    @Test
    public void audioProgressGoesOnWhenTheScreenIsBack() throws IOException {
        String song = place("Music/a.mp3");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ProAudioActivity.listPlay = new ArrayList<>(Collections.singletonList(new AudioBean("a.mp3", song)));
        ActivityController<ProAudioActivity> audio = Robolectric.buildActivity(ProAudioActivity.class).setup();
        audio.pause().stop();
        // Two seconds of clock pass while the screen is stopped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        audio.restart().start().resume();
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS);
        // The expected 00:03 counts both spans, 2 s while stopped plus 1.2 s after resuming = 3.2
        // s shown in whole seconds, so playback goes on while the screen is away and the label
        // catches up on return.
        assertEquals("00:03", text(audio.get(), R.id.tvPlayLeftText));
    }

    /** From the home screen's cast entry: the search finds the receiver, a tap on its row connects. */
    private ActivityController<ProActivity> connect() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.tvHomeCast);
        // The cast entry must start the cast screen; that intent is then used to build it as the
        // app would.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ProActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ProActivity> pro = Robolectric.buildActivity(ProActivity.class, intent).setup();
        click(pro.get(), R.id.ivProSearch);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rvDialogSearchList);
        // The SDK's list can hold other receivers, so the row is found by the receiver object
        // rather than assumed at 0.
        int position = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().indexOf(tv);
        // The tap goes to the row's select view, not the row itself, as the search dialog expects.
        click(row(list, position).findViewById(R.id.ivSearchItemSel));
        return pro;
    }

    /** Opens a picker from the cast screen, marks its first two files, casts, and returns. */
    private void pick(ActivityController<ProActivity> pro, int entry, Class<? extends Activity> picker, int listId, int startId) {
        click(pro.get(), entry);
        Activity sel = follow(pro.get(), picker);
        RecyclerView list = sel.findViewById(listId);
        // Pickers fill their lists in the background, so the test waits until at least two rows
        // exist before tapping them.
        awaitRows(list, 2);
        row(list, 0).performClick();
        row(list, 1).performClick();
        click(sel, startId);
        // Starting the cast closes the picker.
        assertTrue(sel.isFinishing());
        // Pausing and resuming replays the return to the cast screen, so its `onResume` runs and
        // shows the panel for the new cast.
        pro.pause().resume();
    }
}
