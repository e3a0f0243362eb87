/*
 * Robolectric tests of the movie screens against a local tag API server. The home screen's movie
 * tab fills a hot list and a movie list, and tapping a row starts the player with that row's URL.
 * The more button opens a five-tab screen whose tab styles follow the selection. A tab list whose
 * load yields nothing, or fails, shows its empty view. Loads finish off the main path, so each
 * test polls with await, idling the main looper between polls, before it reads any adapter.
 */
package flc.ast;

import static flc.ast.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ruantiankong.lcxx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.MoreMovieActivity;
import flc.ast.activity.PlayVideoActivity;
import flc.ast.adapter.MovieAdapter;
import flc.ast.fragment.TabFragment;
import stark.common.bean.StkResBean;
import irserver.IrCodeServer;
import tagapi.TagApiServer;

import com.valtaza.irremote.lib.net.IRextReqManager;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MovieTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Polls up to 250 times, 20 ms apart (about five seconds), running pending main-looper tasks
     * after each sleep so posted adapter updates land. The final assertTrue turns a timeout into a
     * test failure rather than a silent pass.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Casts through RecyclerView, so it throws if the view isn't one or its adapter isn't a
     * MovieAdapter.
     */
    private static MovieAdapter adapter(View list) {
        return (MovieAdapter) ((RecyclerView) list).getAdapter();
    }

    @Test
    public void movieTabListsMoviesAndMoreMoviesShowsFiveTabs() throws Exception {
        // The tag host is set before any activity is built, because the movie tab loads from that
        // host as soon as it appears.
        TagApi.setHost(context, TagApiServer.start());
        IRextReqManager.setBaseUrl(new IrCodeServer().baseUrl()); // the home screen's remote tab
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The tab switch is posted; idling the looper makes the movie tab's views and requests
        // exist before the lists are looked up.
        home.findViewById(R.id.tvHomeMovie).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView hot = home.findViewById(R.id.rvHotList);
        RecyclerView movies = home.findViewById(R.id.rvMovieList);
        // Waits until both lists hold six items. The hot list is counted through getItemCount
        // because its adapter is a HotAdapter, not a MovieAdapter.
        await(() -> hot.getAdapter().getItemCount() == 6 && adapter(movies).getData().size() == 6);
        StkResBean first = ((flc.ast.adapter.HotAdapter) hot.getAdapter()).getItem(0);
        assertEquals("Harbour Lights", first.getName());
        assertEquals("Laugh Lines", adapter(movies).getItem(0).getName());

        // The tap must publish the row's URL in the static PlayVideoActivity.videoUri, not only in
        // the intent. Building the player from the captured intent checks that its setup runs.
        movies.getChildAt(1).performClick();
        Intent play = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(adapter(movies).getItem(1).getUrl(), PlayVideoActivity.videoUri);
        assertTrue(PlayVideoActivity.videoUri.endsWith("/video/j65nb941bpW/1.mp4"));
        Robolectric.buildActivity(PlayVideoActivity.class, play).setup();

        home.findViewById(R.id.ivMovieMore).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(MoreMovieActivity.class.getName(), more.getComponent().getClassName());
        MoreMovieActivity activity = Robolectric.buildActivity(MoreMovieActivity.class, more).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tlVideo);
        assertEquals(5, tabs.getTabCount());
        Set<String> firstNames = new HashSet<>();
        // Tab 0 is selected on start, so it is checked without a select call. Each later pass
        // selects tab i, then checks that only tab i has black text and the on background, while
        // the other four have 0xFF949494 and the off background.
        for (int i = 0; i < 5; i++) {
            if (i > 0) {
                tabs.getTabAt(i).select();
            }
            for (int t = 0; t < 5; t++) {
                View tab = tabs.getTabAt(t).getCustomView();
                int color = ((TextView) tab.findViewById(R.id.tvCategoryItemName)).getCurrentTextColor();
                assertEquals(t == i ? Color.BLACK : 0xFF949494, color);
                assertEquals(t == i ? R.drawable.shape_category : R.drawable.shape_category_off,
                        shadowOf(tab.findViewById(R.id.llCategoryItem).getBackground()).getCreatedFromResId());
            }
            // Idling commits the fragment transaction for the newly selected tab before the
            // fragment list is read.
            ShadowLooper.idleMainLooper();
            // Only fragments with a view have a list. Fragments from earlier passes are included
            // too, so waiting for all of them to be non-empty makes firstNames the union over
            // every loaded tab.
            List<MovieAdapter> lists = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f.getView() != null).map(f -> adapter(f.getView().findViewById(R.id.rvTabList)))
                    .collect(Collectors.toList());
            await(() -> lists.stream().noneMatch(a -> a.getData().isEmpty()));
            lists.forEach(a -> firstNames.add(a.getItem(0).getName()));
        }
        // Five distinct first names across five tabs shows each tab loads its own tag rather than
        // sharing one list.
        assertEquals(new HashSet<>(Arrays.asList("Harbour Lights", "Laugh Lines", "Iron Pass", "Little Comet", "Deep Reef")), firstNames);
    }

    @Test
    public void emptyOrFailedListShowsNoMovies() throws Exception {
        // An unknown tag: the server answers an empty list; a closed port: the call fails.
        for (String server : new String[]{TagApiServer.start(), "http://127.0.0.1:1"}) {
            // The failing server is recognised by its port; the empty case runs first.
            boolean fails = server.endsWith(":1");
            TagApi.setHost(context, server);
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            TabFragment tab = TabFragment.newInstance("http://tagapi.example/api/tag/getTagResourceList/none", 0);
            // commitNow attaches the fragment synchronously, so its view exists and its load has
            // started before the wait.
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            // The sleep gives the request time to finish in both cases. Only the failing case has
            // a signal to wait on, the toast, so await returns at once for the empty one.
            Thread.sleep(500);
            ShadowLooper.idleMainLooper();
            await(() -> !fails || toast() != null);
            RecyclerView list = tab.getView().findViewById(R.id.rvTabList);
            assertTrue(adapter(list).getData().isEmpty());
            // Child 0 being tvMovieEmpty shows the adapter's empty view in place of rows.
            assertEquals(R.id.tvMovieEmpty, list.getChildAt(0).getId());
            // The empty case must show no toast at all; the failed case shows the load-failed
            // string.
            assertEquals(fails ? context.getString(R.string.movie_load_failed) : null, toast());
        }
    }
}
