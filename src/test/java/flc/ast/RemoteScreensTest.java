/*
 * Robolectric tests drive each device remote screen along the user's path. A category and brand
 * are picked in SelBrandActivity, or an address in SelAddressActivity for the set-top box, and
 * then the activity that pick starts is built. A local IrCodeServer supplies categories, brands,
 * indexes and code files. The IR emitter is replaced so every transmitted pattern lands in sent,
 * which the tests count and decode. The tests cover saving and reopening from the home tab, the
 * air conditioner's state rules, falling back through code sets on a "no" answer, failure dialogs,
 * and the code each key sends.
 */
package flc.ast;

import static flc.ast.Screens.adapter;
import static flc.ast.Screens.click;
import static flc.ast.Screens.clickRow;
import static flc.ast.Screens.irEmitter;
import static flc.ast.Screens.row;
import static flc.ast.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.base.key.IrDysonKey;
import com.valtaza.irremote.lib.base.key.IrFanKey;
import com.valtaza.irremote.lib.base.key.IrLightKey;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.RemoteDActivity;
import flc.ast.activity.RemoteDsActivity;
import flc.ast.activity.RemoteDvdActivity;
import flc.ast.activity.RemoteDysonActivity;
import flc.ast.activity.RemoteFsActivity;
import flc.ast.activity.RemoteIPTVActivity;
import flc.ast.activity.RemoteJdhActivity;
import flc.ast.activity.RemoteJhqActivity;
import flc.ast.activity.RemoteJqrActivity;
import flc.ast.activity.RemoteKtActivity;
import flc.ast.activity.RemoteTyyActivity;
import flc.ast.activity.RemoteWlhzActivity;
import flc.ast.activity.RemoteYxActivity;
import flc.ast.activity.SelAddressActivity;
import flc.ast.activity.SelBrandActivity;
import flc.ast.adapter.RemoteAdapter;
import flc.ast.databinding.ActivityRemoteKtBinding;
import flc.ast.utils.MyIrAcRemoteController;
import irserver.IrCodeServer;

/** The remote screens of the 13 kinds of device. */
@RunWith(RobolectricTestRunner.class)
public class RemoteScreensTest {

    /**
     * Started fresh in setUp and stopped in tearDown. setUp also points IRextReqManager at it
     * before any screen is built.
     */
    private IrCodeServer server;
    /** What reached the IR emitter. */
    private final List<int[]> sent = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new IrCodeServer();
        IRextReqManager.setBaseUrl(server.baseUrl());
        // Each pattern is appended in send order, so sent.size() counts sends across the whole
        // test and the last entry is the latest key; the frequency argument is ignored.
        irEmitter((pattern, hz) -> sent.add(pattern));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static IrComRemoteController controller(Activity a) {
        // The air conditioner screen keeps its controller in a differently named field, so the
        // field name is chosen by the activity's type and read by reflection.
        return ReflectionHelpers.getField(a, a instanceof RemoteKtActivity ? "mAcRemoteController" : "mRemoteController");
    }

    /** Starts the screen the intent names; in add mode waits for its first code file. */
    private static Activity open(Intent intent, boolean loads) throws Exception {
        // The class comes from the intent's component name, so this works for whichever screen a
        // picker or the home list started.
        Activity a = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // The controller becomes non-null only once a code file has loaded, so after this wait
        // keys can send. Screens expected to fail pass loads=false.
        if (loads) waitFor(() -> controller(a) != null);
        return a;
    }

    /** The screen that picking the brand opens, as from the add grid's category. */
    private static Activity addFromBrand(int categoryId, String category, String brand, boolean loads) throws Exception {
        // SelBrandActivity is built without an intent and reads its category from this static, so
        // the static must be set before the build.
        SelBrandActivity.bean = new IrCategory();
        SelBrandActivity.bean.id = categoryId;
        SelBrandActivity.bean.name = category;
        SelBrandActivity sel = Robolectric.buildActivity(SelBrandActivity.class).setup().get();
        BaseQuickAdapter<?, ?> brands = adapter(sel.getWindow().getDecorView(), R.id.rvBrandList);
        waitFor(() -> brands.getItemCount() > 0);
        int row = 0;
        while (!((IrBrand) brands.getItem(row)).name.equals(brand)) row++;
        clickRow(brands, row);
        // The brand tap starts the remote screen; its intent is captured and built by open.
        return open(Shadows.shadowOf(sel).getNextStartedActivity(), loads);
    }

    /** The set-top box screen: province, city, operator. */
    private static Activity addFromAddress(boolean loads) throws Exception {
        SelAddressActivity sel = Robolectric.buildActivity(SelAddressActivity.class).setup().get();
        View root = sel.getWindow().getDecorView();
        // Each list fills only after a row in the previous one is chosen, so each is awaited
        // before its first row is tapped. The operator tap starts the set-top box screen.
        for (int id : new int[]{R.id.rvSelProvinceList, R.id.rvSelCityList, R.id.rvSelOperatorList}) {
            BaseQuickAdapter<?, ?> list = adapter(root, id);
            waitFor(() -> list.getItemCount() > 0);
            clickRow(list, 0);
        }
        return open(Shadows.shadowOf(sel).getNextStartedActivity(), loads);
    }

    private static void tapDialog(int id) {
        // Idling lets the click's posted work, such as saving or showing the next dialog, run
        // before the caller reads the result.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Each screen: its class, power key, category, and the category and brand picked (none: the address). */
    private static final Object[][] SCREENS = {
            {RemoteKtActivity.class, R.id.ivRemoteKtSource, 1, "空调", "格力"},
            {RemoteDsActivity.class, R.id.ivRemoteDsSource, 2, "电视", "索尼"},
            {RemoteJdhActivity.class, R.id.ivRemoteJdhSource, 3, null, null},
            {RemoteWlhzActivity.class, R.id.ivRemoteWlhzSource, 4, "网络盒子", "小米"},
            {RemoteIPTVActivity.class, R.id.ivRemoteIptvSource, 5, "IPTV", "华为"},
            {RemoteDvdActivity.class, R.id.ivRemoteDvdSource, 6, "DVD", "飞利浦"},
            {RemoteFsActivity.class, R.id.ivRemoteFsSource, 7, "风扇", "美的"},
            {RemoteTyyActivity.class, R.id.ivRemoteTyySource, 8, "投影仪", "爱普生"},
            {RemoteYxActivity.class, R.id.ivRemoteYxSource, 9, "音响", "索尼"},
            {RemoteDActivity.class, R.id.ivRemoteDSource, 10, "灯", "欧普"},
            {RemoteJqrActivity.class, R.id.ivRemoteJqrSource, 12, "扫地机器人", "科沃斯"},
            {RemoteJhqActivity.class, R.id.ivRemoteJhqSource, 13, "空气净化器", "飞利浦"},
            {RemoteDysonActivity.class, R.id.ivRemoteDysonSource, 14, "Dyson", "戴森"}};

    @Test
    public void eachScreenMatchesSavesAndReopensFromTheTab() throws Exception {
        // Screens are added in SCREENS order, so saved remote i and send number i + 1 both belong
        // to row i.
        for (int i = 0; i < SCREENS.length; i++) {
            Object[] s = SCREENS[i];
            // The set-top box row has no category name and goes through the address picker
            // instead.
            Activity a = s[3] == null ? addFromAddress(true) : addFromBrand((int) s[2], (String) s[3], (String) s[4], true);
            assertEquals(s[0], a.getClass());
            click(a, (int) s[1]);
            // Each power press must add exactly one send; the message names the screen that broke
            // this.
            assertEquals(s[0] + " sends", i + 1, sent.size());
            tapDialog(R.id.tvDialogResOn); // "it responded": saved, then named
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etDialogRenameText)).setText("R" + i);
            tapDialog(R.id.ivDialogRenameRight);
            // The assertions expect rows in insertion order, so entry i is the remote just named,
            // with that row's category id.
            List<IrRemote> saved = IrRemoteDbHelper.getAllRemotes().getValue();
            assertEquals(i + 1, saved.size());
            assertEquals("R" + i, saved.get(i).name);
            assertEquals(s[2], saved.get(i).categoryId);
        }

        // Saved mode: the remote tab opens each on its screen, whose keys send.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RemoteAdapter remotes = (RemoteAdapter) adapter(home.getWindow().getDecorView(), R.id.rvRemoteList);
        // The home list loads from the database and must show all 13 saved remotes.
        waitFor(() -> remotes.getItemCount() == SCREENS.length);
        // Row 2 is the set-top box, which uses its own icon resource.
        ImageView stbIcon = row(remotes.getRecyclerView(), 2).findViewById(R.id.ivRemoteItemLog);
        assertEquals(R.drawable.ajidinhe, Shadows.shadowOf(stbIcon.getDrawable()).getCreatedFromResId());
        for (int i = 0; i < SCREENS.length; i++) {
            clickRow(remotes, i);
            // Opened from the saved list, each screen must load its code file again and be the
            // same activity class. Sends continue counting from the 13 made while adding.
            Activity a = open(Shadows.shadowOf(home).getNextStartedActivity(), true);
            assertEquals(SCREENS[i][0], a.getClass());
            click(a, (int) SCREENS[i][1]);
            assertEquals(SCREENS.length + i + 1, sent.size());
        }
    }

    @Test
    public void acRules() throws Exception {
        Activity kt = addFromBrand(1, "空调", "格力", true);
        ActivityRemoteKtBinding b = ReflectionHelpers.getField(kt, "mDataBinding");
        // Power off (the start) blocks the other keys.
        click(kt, R.id.ivRemoteKtTempAdd);
        // Nothing is sent while off.
        assertEquals(0, sent.size());
        assertEquals(View.VISIBLE, b.ivRemoteKtPowerOff.getVisibility());
        // Power on sends once, hides the off overlay and starts this code file at 23 degrees.
        click(kt, R.id.ivRemoteKtSource);
        assertEquals(View.INVISIBLE, b.ivRemoteKtPowerOff.getVisibility());
        assertEquals("23", b.tvRemoteKtTemp.getText().toString());

        // Temperature stays within 16..30.
        for (int i = 0; i < 8; i++) click(kt, R.id.ivRemoteKtTempAdd);
        // From 23, seven presses reach 30 and the eighth is clamped.
        assertEquals("30", b.tvRemoteKtTemp.getText().toString());
        for (int i = 0; i < 15; i++) click(kt, R.id.ivRemoteKtTempReduce);
        // From 30, fourteen presses reach 16 and the fifteenth is clamped.
        assertEquals("16", b.tvRemoteKtTemp.getText().toString());
        // Clamped presses still send: 1 power press plus 8 plus 15 gives 24 sends.
        assertEquals(1 + 8 + 15, sent.size());

        // Mode cycles through the supported ones; fan has no temperature; each mode keeps its own.
        String[] modes = {"Heat", "Auto", "Fan", "Dry", "Cool"};
        // Five presses return to the starting mode. Cool shows 16 because it is the mode whose
        // temperature was lowered above, while Heat, Auto and Dry still show 23 and Fan shows NA.
        for (String m : modes) {
            click(kt, R.id.ivRemoteKtMs);
            assertEquals(m, b.tvRemoteKtMs.getText().toString());
            assertEquals(m.equals("Fan") ? "NA" : m.equals("Cool") ? "16" : "23", b.tvRemoteKtTemp.getText().toString());
        }

        // Wind speed snaps to a step and sends it; swing toggles.
        b.sbRemoteKtWindSpeed.setProgress(60);
        // The snap and send happen on release, so onStopTrackingTouch is called directly after
        // setProgress. The test expects 60 to become 66 and the controller's wind speed to become
        // 2.
        b.sbRemoteKtWindSpeed.onStopTrackingTouch(b.sbRemoteKtWindSpeed);
        assertEquals(66, b.sbRemoteKtWindSpeed.getProgress());
        assertEquals(2, ((MyIrAcRemoteController) controller(kt)).getAcStatus().getAcWindSpeed());
        // Swing starts on akai; one tap switches it to aguan and sends once.
        assertEquals(R.drawable.akai, Shadows.shadowOf(b.ivRemoteKtSfImg.getDrawable()).getCreatedFromResId());
        int n = sent.size();
        click(kt, R.id.ivRemoteKtSf);
        assertEquals(R.drawable.aguan, Shadows.shadowOf(b.ivRemoteKtSfImg.getDrawable()).getCreatedFromResId());
        assertEquals(n + 1, sent.size());

        // Another code file gives its own range: 20..28 for the Midea.
        Activity midea = addFromBrand(1, "空调", "美的", true);
        ActivityRemoteKtBinding m = ReflectionHelpers.getField(midea, "mDataBinding");
        click(midea, R.id.ivRemoteKtSource);
        // This code file starts at 24. Five reductions reach 20 with one clamped, and nine raises
        // reach 28 with one clamped, so the limits come from the file rather than a fixed 16..30.
        assertEquals("24", m.tvRemoteKtTemp.getText().toString());
        for (int i = 0; i < 5; i++) click(midea, R.id.ivRemoteKtTempReduce);
        assertEquals("20", m.tvRemoteKtTemp.getText().toString());
        for (int i = 0; i < 9; i++) click(midea, R.id.ivRemoteKtTempAdd);
        assertEquals("28", m.tvRemoteKtTemp.getText().toString());
    }

    @Test
    public void noTriesTheNextCodeSetUntilNoneIsLeft() throws Exception {
        Activity kt = addFromBrand(1, "空调", "格力", true); // two code sets
        // The first code set, index id 1, is tried first.
        assertEquals(1, controller(kt).mRemoteIndex.id);
        click(kt, R.id.ivRemoteKtSource);
        tapDialog(R.id.tvDialogResOff);
        // Answering no loads the next set asynchronously, so the test waits until the controller's
        // index id is 2.
        waitFor(() -> controller(kt).mRemoteIndex.id == 2);
        Activity ds = addFromBrand(2, "电视", "索尼", true);
        // The air conditioner is now on its last set, and the TV and category 13 screens are
        // expected to have only one set. So one more "no" ends in the no-more-remote dialog for
        // all three.
        for (Activity a : new Activity[]{kt, ds, addFromBrand(13, "空气净化器", "飞利浦", true)}) {
            click(a, a == kt ? R.id.ivRemoteKtSource : a == ds ? R.id.ivRemoteDsSource : R.id.ivRemoteJhqSource);
            tapDialog(R.id.tvDialogResOff);
            assertNoRemoteDialogEnds(a, R.string.ir_no_more_remote);
        }
        // A brand without code sets.
        ShadowAlertDialog.reset();
        // loads is false because this brand never yields a controller.
        Activity none = addFromBrand(1, "空调", "海尔", false);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNoRemoteDialogEnds(none, R.string.ir_no_remote_data);
        // No screen in this test was confirmed as responding, so the database holds no remote.
        assertEquals(0, IrRemoteDbHelper.getAllRemotes().getValue().size());
        // The code file can't be had: with nothing to send, each screen closes.
        File irbin = new File(RuntimeEnvironment.getApplication().getFilesDir(), "irbin");
        // The irbin directory is emptied and replaced by a plain file, so code files can be
        // neither found nor stored under that path.
        for (File f : irbin.listFiles()) f.delete();
        assertTrue(irbin.delete() && irbin.createNewFile());
        for (Object[] s : SCREENS) {
            Activity a = s[3] == null ? addFromAddress(false) : addFromBrand((int) s[2], (String) s[3], (String) s[4], false);
            // With no code file the controller never appears, and each screen is expected to
            // finish by itself.
            waitFor(a::isFinishing);
        }
        // The index list can't be had: confirming closes the screen, the projector's too.
        ShadowAlertDialog.reset();
        // Appending gone/ to the base URL is expected to make the index request fail.
        IRextReqManager.setBaseUrl(server.baseUrl() + "gone/");
        // The projector screen is built directly, so the add flag and brand it reads are set as
        // statics first.
        RemoteTyyActivity.isAdd = true;
        RemoteTyyActivity.bean = new IrBrand();
        Activity tyy = Robolectric.buildActivity(RemoteTyyActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(tyy.isFinishing());
    }

    /** The key code the last send carries (the decoder puts it in the third payload byte). */
    private int lastKey() {
        // Entries 0 and 1 are skipped. Bit b of the key is read from entry 2 + (16 + b) * 2 + 1
        // and is set when that entry equals 1690. For bit 0 that is entry 35 and for bit 7 entry
        // 49, least significant bit first.
        int[] p = sent.get(sent.size() - 1);
        int key = 0;
        for (int bit = 0; bit < 8; bit++) key |= (p[2 + (16 + bit) * 2 + 1] == 1690 ? 1 : 0) << bit;
        return key;
    }

    @Test
    public void lightColourKeySelectsOnlyItself() throws Exception {
        Activity d = addFromBrand(10, "灯", "欧普", true);
        int[] colours = {R.id.tvRemoteDColor0, R.id.tvRemoteDColor1, R.id.tvRemoteDColor2, R.id.tvRemoteDColor3, R.id.tvRemoteDColor4};
        IrLightKey[] keys = {IrLightKey.COLOR0, IrLightKey.COLOR1, IrLightKey.COLOR2, IrLightKey.COLOR3, IrLightKey.COLOR4};
        // Colours 2, 4 and then 0 are picked, so the selection is checked moving forward and back.
        // Each tap sends that colour's key and leaves only the tapped view on adengxuanz.
        for (int c : new int[]{2, 4, 0}) {
            click(d, colours[c]);
            assertEquals(keys[c].getValue(), lastKey());
            for (int i = 0; i < colours.length; i++) {
                assertEquals(i == c ? R.drawable.adengxuanz : R.drawable.adenganniu,
                        Shadows.shadowOf(d.findViewById(colours[i]).getBackground()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void stateAndDigitKeysSendTheirOwnCodes() throws Exception {
        Activity fan = addFromBrand(7, "风扇", "美的", true);
        Object[][] fanKeys = {{R.id.ivRemoteFsShake, IrFanKey.SHAKE}, {R.id.ivRemoteFsPowerAdd, IrFanKey.WIND_ADD},
                {R.id.ivRemoteFsPowerReduce, IrFanKey.WIND_MINUS}};
        // Each key must send its own key value; the message names the key that failed.
        for (Object[] k : fanKeys) {
            click(fan, (int) k[0]);
            assertEquals(k[1].toString(), ((IrFanKey) k[1]).getValue(), lastKey());
        }
        Activity dyson = addFromBrand(14, "Dyson", "戴森", true);
        Object[][] dysonKeys = {{R.id.ivRemoteDysonCool, IrDysonKey.CRYOGEN}, {R.id.ivRemoteDysonShake, IrDysonKey.SHAKE},
                {R.id.ivRemoteDysonSpread, IrDysonKey.SPREAD}, {R.id.ivRemoteDysonPreference, IrDysonKey.PREFERENCE},
                {R.id.ivRemoteDysonSleep, IrDysonKey.SLEEP}, {R.id.ivRemoteDysonTime, IrDysonKey.TIMING},
                {R.id.ivRemoteDysonPowerAdd, IrDysonKey.WIND_ADD}, {R.id.ivRemoteDysonPowerReduce, IrDysonKey.WIND_MINUS},
                {R.id.ivRemoteDysonTempAdd, IrDysonKey.TEMP_ADD}, {R.id.ivRemoteDysonTempReduce, IrDysonKey.TEMP_MINUS},
                {R.id.ivRemoteDysonTimeAdd, IrDysonKey.TIMING_ADD}, {R.id.ivRemoteDysonTimeReduce, IrDysonKey.TIMING_MINUS}};
        for (Object[] k : dysonKeys) {
            click(dyson, (int) k[0]);
            assertEquals(k[1].toString(), ((IrDysonKey) k[1]).getValue(), lastKey());
        }
        // One send per press with none extra: 3 fan keys plus 12 category 14 keys give 15.
        assertEquals(fanKeys.length + dysonKeys.length, sent.size());

        // The TV's and set-top box's digits send the digit keys, which follow the 14 named ones.
        int[] digits = {R.id.tvKeyboard0, R.id.tvKeyboard1, R.id.tvKeyboard2, R.id.tvKeyboard3, R.id.tvKeyboard4,
                R.id.tvKeyboard5, R.id.tvKeyboard6, R.id.tvKeyboard7, R.id.tvKeyboard8, R.id.tvKeyboard9};
        // Digit d is expected as key 14 + d on both the TV and the set-top box; for example, 9
        // sends 23.
        for (Activity a : new Activity[]{addFromBrand(2, "电视", "索尼", true), addFromAddress(true)}) {
            for (int d = 0; d < digits.length; d++) {
                click(a, digits[d]);
                assertEquals(14 + d, lastKey());
            }
        }
    }

    /**
     * Checks that the latest alert shows the given message, confirms it, and after the looper runs
     * the click, expects the screen to be finishing.
     */
    private static void assertNoRemoteDialogEnds(Activity a, int message) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(message), Shadows.shadowOf(d).getMessage().toString());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.isFinishing());
    }
}
