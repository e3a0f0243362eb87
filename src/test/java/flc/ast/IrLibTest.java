/*
 * Drives the IR library's screens under Robolectric against a local IrCodeServer, with
 * IRextReqManager pointed at it and every sent pattern recorded in sent. Each test opens a
 * fragment in IrContentActivity and follows the activities each screen starts. It picks list rows
 * by their shown name and answers dialogs from the top. It then checks what was sent, what the
 * screens show and what was saved. The scenarios are adding and deleting a common remote, the
 * set-top-box path, brand search and the letter index, and the air-conditioner guide.
 */
package flc.ast;

import static flc.ast.Screens.adapter;
import static flc.ast.Screens.click;
import static flc.ast.Screens.clickRow;
import static flc.ast.Screens.follow;
import static flc.ast.Screens.irEmitter;
import static flc.ast.Screens.open;
import static flc.ast.Screens.row;
import static flc.ast.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.base.key.IrKeyValue;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.ui.IrBrandFragment;
import com.valtaza.irremote.lib.ui.IrCategoryFragment;
import com.valtaza.irremote.lib.ui.IrComRemoteFragment;
import com.valtaza.irremote.lib.ui.IrContentActivity;
import com.valtaza.irremote.lib.ui.IrRemoteMainFragment;
import com.valtaza.irremote.lib.ui.IrSelAcRemoteFragment;
import com.valtaza.irremote.lib.ui.IrSelComRemoteFragment;
import com.valtaza.irremote.lib.ui.IrSelStbRemoteFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import guide.GuideMaskView;
import irserver.IrCodeServer;

/** The IR library's own screens, opened through IrContentActivity as a host app opens them. */
@RunWith(RobolectricTestRunner.class)
public class IrLibTest {

    /**
     * Created in setUp and stopped in tearDown, so each test has its own server.
     */
    private IrCodeServer server;
    /**
     * One entry per pattern sent; the tests count entries to tell whether a key press transmitted.
     */
    private final List<int[]> sent = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new IrCodeServer();
        // Set before any screen opens, so every request reaches the local server.
        IRextReqManager.setBaseUrl(server.baseUrl());
        // Only the pattern is kept; the frequency is ignored.
        irEmitter((pattern, hz) -> sent.add(pattern));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The IrContentActivity that the screen started last. */
    private static Activity next(Activity from) {
        return follow(from, IrContentActivity.class);
    }

    private static Activity start(Class<? extends Fragment> fragment, Bundle bundle) {
        IrContentActivity.start(RuntimeEnvironment.getApplication(), "t", fragment, bundle);
        // The activity is started from the application context, so it is taken from the
        // application's started intents and then opened.
        return open(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), IrContentActivity.class);
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> F fragment(Activity a) {
        // The fragment is looked up in the flContent container; the cast trusts the caller's type.
        return (F) ((AppCompatActivity) a).getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    /** Picks the row whose text is name, once the list has loaded. */
    private static void pick(Activity a, int listId, String name) throws Exception {
        BaseQuickAdapter<?, ?> list = adapter(a.getWindow().getDecorView(), listId);
        // The rows come from the server, so the scan waits until the list has data.
        waitFor(() -> list.getData().size() > 0);
        for (int i = 0; i < list.getData().size(); i++) {
            TextView row = row(list.getRecyclerView(), i).findViewById(R.id.tvName);
            // Rows are matched by the text shown in tvName, not by the item object.
            if (name.contentEquals(row.getText())) {
                clickRow(list, i);
                return;
            }
        }
        fail(name);
    }

    /** Presses a button of the dialog showing on top (not the loading one). */
    private static void answer(int which) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The scan runs from the newest dialog, so the one on top is answered; a ProgressDialog is
        // passed over because a loading dialog can still be showing.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d.isShowing() && !(d instanceof ProgressDialog)) {
                ((AlertDialog) d).getButton(which).performClick();
                // Lets the work posted by the click run before the test goes on.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        fail("no dialog");
    }

    @Test
    public void addMatchSaveListOpenAndDelete() throws Exception {
        Activity main = start(IrRemoteMainFragment.class, null);
        BaseQuickAdapter<?, ?> remotes = adapter(main.getWindow().getDecorView(), R.id.rvRemote);
        // The remote list starts empty.
        assertEquals(0, remotes.getData().size());
        click(main, R.id.addRemote);
        Activity category = next(main);
        pick(category, R.id.rvCategory, "电视");
        Activity brand = next(category);
        pick(brand, R.id.rvBrand, "索尼");
        Activity match = next(brand);
        IrSelComRemoteFragment sel = fragment(match);
        // The matching screen is driven only after its controller has been built from the server's
        // data.
        waitFor(() -> sel.mRemoteController != null);
        assertEquals("索尼电视", ((TextView) match.findViewById(R.id.tvName)).getText().toString());
        BaseQuickAdapter<?, ?> keys = adapter(match.getWindow().getDecorView(), R.id.rvKeys);
        // Lets the key list bind before its first item is read.
        ShadowLooper.idleMainLooper();
        assertFalse(((IrKeyValue) keys.getItem(0)).enabled); // only power works while matching
        click(match, R.id.ivPower);
        // One power press sends exactly one pattern.
        assertEquals(1, sent.size());
        answer(DialogInterface.BUTTON_POSITIVE); // the device responded: saved
        assertTrue(((IrKeyValue) keys.getItem(0)).enabled);
        // After confirming, the keys are enabled and renaming becomes available.
        assertEquals(View.VISIBLE, match.findViewById(R.id.ivEditName).getVisibility());

        // The main screen's list picks up the saved remote by itself.
        waitFor(() -> remotes.getData().size() == 1);
        IrRemote saved = (IrRemote) remotes.getItem(0);
        assertEquals("索尼电视", saved.name);
        clickRow(remotes, 0);
        Activity use = next(main);
        // A saved remote opens the usage screen, not the matching one.
        assertTrue(fragment(use) instanceof IrComRemoteFragment);
        assertEquals("索尼电视", ((TextView) use.findViewById(R.id.tvName)).getText().toString());
        BaseQuickAdapter<?, ?> useKeys = adapter(use.getWindow().getDecorView(), R.id.rvKeys);
        waitFor(() -> useKeys.getData().size() > 0);
        clickRow(useKeys, 0);
        // A key on the usage screen adds the second pattern.
        assertEquals(2, sent.size());

        // A long press asks, and confirming deletes it from the list.
        RecyclerView rv = remotes.getRecyclerView();
        // The long press goes to the first row's item view, taken from its view holder.
        rv.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ShadowLooper.idleMainLooper();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Deletion is confirmed once the list is empty again.
        waitFor(() -> remotes.getData().isEmpty());
    }

    @Test
    public void setTopBoxGoesProvinceCityOperator() throws Exception {
        Activity category = start(IrCategoryFragment.class, null);
        pick(category, R.id.rvCategory, "机顶盒");
        Activity province = next(category);
        // The province, city and operator screens all list their rows in rvContent.
        pick(province, R.id.rvContent, "北京");
        Activity city = next(province);
        pick(city, R.id.rvContent, "北京市");
        Activity operator = next(city);
        pick(operator, R.id.rvContent, "歌华有线");
        Activity stb = next(operator);
        IrSelStbRemoteFragment f = fragment(stb);
        waitFor(() -> f.mRemoteController != null);
        // The chosen operator decides the remote map loaded for the box.
        assertEquals("stb_gehua", f.mRemoteController.mRemoteIndex.remoteMap);
        assertEquals("机顶盒", ((TextView) stb.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void brandSearchAndIndex() throws Exception {
        IrCategory ac = new IrCategory();
        ac.id = 1;
        Bundle bundle = new Bundle();
        // Only the category id is set; the brand screen reads its category from the "data" key.
        bundle.putSerializable("data", ac);
        Activity a = start(IrBrandFragment.class, bundle);
        BaseQuickAdapter<?, ?> brands = adapter(a.getWindow().getDecorView(), R.id.rvBrand);
        waitFor(() -> brands.getData().size() == 5); // the withdrawn brand is dropped
        EditText search = a.findViewById(R.id.etSearch);
        // "l" matches brands by pinyin letters as well as by name.
        search.setText("l");
        assertEquals(2, brands.getData().size()); // 格力 (geli) and LG
        search.setText("海");
        assertEquals("海尔", ((IrBrand) brands.getItem(0)).name);
        search.setText("");
        // Clearing the search brings back all five brands.
        assertEquals(5, brands.getData().size());

        // Touching a letter brings its first brand to the top of a one-row window.
        RecyclerView rv = brands.getRecyclerView();
        View bar = a.findViewById(R.id.indexBar);
        bar.layout(0, 0, 20, 270); // 27 letters, 10 px each
        // A list one pixel tall shows a single row, so the first visible item is the row at the
        // top.
        rv.layout(0, 0, 720, 1);
        long t = SystemClock.uptimeMillis();
        // y = 75 falls in slot 75 / 10 = 7, the eighth of the 27 letters.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 75, 0)); // H
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        // A new measure and layout apply the scroll the touch asked for before the position is
        // read.
        rv.layout(0, 0, 720, 1);
        int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
        assertEquals("海尔", ((IrBrand) brands.getItem(first)).name);
    }

    private static GuideMaskView mask(Activity a) {
        // The guide mask is looked for among the decor view's direct children; null means no guide
        // is showing.
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof GuideMaskView) return (GuideMaskView) decor.getChildAt(i);
        }
        return null;
    }

    @Test
    public void acGuideStepsThroughKeysAndCodeSets() throws Exception {
        IrBrand gree = new IrBrand();
        gree.id = 101;
        gree.categoryId = 1;
        gree.name = "格力";
        Bundle bundle = new Bundle();
        // The brand's id, category and name are what the air-conditioner matching screen starts
        // from.
        bundle.putSerializable("data", gree);
        Activity a = start(IrSelAcRemoteFragment.class, bundle);
        IrSelAcRemoteFragment f = fragment(a);
        waitFor(() -> f.mAcRemoteController != null);
        // Matching starts on the brand's first code set.
        assertEquals("ac_gree_a", f.mAcRemoteController.mRemoteIndex.remoteMap);
        answer(DialogInterface.BUTTON_POSITIVE); // the match tip: the guide starts on power
        int[] keys = {R.id.ivPower, R.id.ivMode, R.id.ivTempAdd, R.id.ivTempMinus};
        assertNotNull(mask(a));
        click(a, R.id.ivMode); // not the highlighted key: nothing happens
        assertTrue(sent.isEmpty());
        click(a, R.id.ivPower);
        // Pressing the highlighted key sends it and takes the mask away.
        assertNull(mask(a));
        answer(DialogInterface.BUTTON_POSITIVE);
        click(a, R.id.ivMode);
        // After the first key is confirmed, mode is no longer blocked and sends the second
        // pattern.
        assertEquals(2, sent.size());
        answer(DialogInterface.BUTTON_NEGATIVE); // no: the next code set, from power again
        waitFor(() -> "ac_gree_b".equals(f.mAcRemoteController.mRemoteIndex.remoteMap));
        click(a, R.id.ivMode);
        // The count stays at 2, so the guide is blocking keys again on the new code set.
        assertEquals(2, sent.size());
        // Each key must show the mask before its press; confirming moves the guide on to the next
        // key.
        for (int id : keys) {
            assertNotNull(mask(a));
            click(a, id);
            answer(DialogInterface.BUTTON_POSITIVE);
        }
        // Once the last key is confirmed, the guide is gone and renaming appears.
        assertNull(mask(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ivEditName).getVisibility());
        List<IrRemote> saved = IrRemoteDbHelper.getAllRemotes().getValue();
        assertEquals(1, saved.size());
        assertEquals("格力 AC", saved.get(0).name);
        // Only one remote is saved, and it uses the second code set, so the rejected first set was
        // not stored.
        assertEquals("ac_gree_b", saved.get(0).remoteMap);
    }
}
