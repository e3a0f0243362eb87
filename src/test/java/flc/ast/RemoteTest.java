/*
 * Robolectric tests of the remote list and add flow against a local IrCodeServer, which setUp
 * points the request manager at and tearDown stops. Remotes inserted straight into the database
 * show on the home screen, filter by category tab and can be deleted. The add grid leads to a
 * pinyin-sorted brand list with letter jumps, and the set-top box address picker reaches
 * operators. IRextReqManager's API is checked to cache answers per request, keep serving them
 * offline, and deliver code files that a controller can be built from.
 */
package flc.ast;

import static flc.ast.Screens.adapter;
import static flc.ast.Screens.clickRow;
import static flc.ast.Screens.row;
import static flc.ast.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.IrComRemoteController;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrBrand;
import com.valtaza.irremote.lib.net.bean.IrCategory;
import com.valtaza.irremote.lib.net.bean.IrRemoteIndex;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelAddressActivity;
import flc.ast.activity.SelBrandActivity;
import flc.ast.adapter.AddRemoteAdapter;
import flc.ast.adapter.BrandAdapter;
import flc.ast.adapter.CategoryAdapter;
import flc.ast.adapter.RemoteAdapter;
import flc.ast.adapter.SelOperatorAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruantiankong.lcxx.R;
import irserver.IrCodeServer;

@RunWith(RobolectricTestRunner.class)
public class RemoteTest {

    private IrCodeServer server;

    @Before
    public void setUp() throws Exception {
        server = new IrCodeServer();
        IRextReqManager.setBaseUrl(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addFlowToBrandsAndSavedList() throws Exception {
        // A saved TV and AC remote, through the real database.
        IrRemote tv = new IrRemote();
        tv.name = "Living room TV";
        tv.categoryId = Category.TV.getId();
        // Both are inserted before HomeActivity is built, so its remote list loads them.
        IrRemoteDbHelper.insert(tv);
        IrRemote ac = new IrRemote();
        ac.name = "Bedroom AC";
        ac.categoryId = Category.AIR_CONDITIONER.getId();
        IrRemoteDbHelper.insert(ac);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        CategoryAdapter tabs = (CategoryAdapter) adapter(root, R.id.rvCategoryList);
        RemoteAdapter remotes = (RemoteAdapter) adapter(root, R.id.rvRemoteList);
        // Tabs load asynchronously, so the counts are read only once some tabs exist; the remote
        // list already holds both saved rows.
        waitFor(() -> tabs.getItemCount() > 0);
        // "All" and the server's 14 categories less the second set-top-box one.
        assertEquals(14, tabs.getItemCount());
        assertEquals(2, remotes.getItemCount());
        // Selecting the TV tab filters the list to the TV remote alone.
        clickRow(tabs, 2); // the TV tab
        assertEquals(1, remotes.getItemCount());
        assertEquals("Living room TV", remotes.getItem(0).name);

        // Delete mode: the row's delete button removes it from the database and the list.
        root.findViewById(R.id.ivRemoteMore).performClick();
        assertTrue(remotes.isDeleteMode);
        // Idling lets the rows rebind in delete mode before they are clicked.
        ShadowLooper.idleMainLooper();
        clickRow(remotes, 0); // in delete mode a tap opens nothing
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        // The delete button sits in the row's view holder, found by adapter position.
        remotes.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRemoteItemDelete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, remotes.getItemCount());

        // The add grid: the AC category opens its brands.
        root.findViewById(R.id.ivAddRemote).performClick();
        // The add grid's adapter is held in a field of the home content fragment, read by
        // reflection below.
        AddRemoteAdapter grid = (AddRemoteAdapter) getAddAdapter(home);
        ShadowLooper.idleMainLooper();
        // Row 0 is the air conditioner category. The pick is left in the static
        // SelBrandActivity.bean, which the assertion below checks.
        clickRow(grid, 0);
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(SelBrandActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Category.AIR_CONDITIONER.getId(), SelBrandActivity.bean.id);

        SelBrandActivity brands = Robolectric.buildActivity(SelBrandActivity.class, next).setup().get();
        BrandAdapter brandAdapter = (BrandAdapter) adapter(brands.getWindow().getDecorView(), R.id.rvBrandList);
        waitFor(() -> brandAdapter.getItemCount() > 0);
        // Withdrawn brands dropped, the rest in pinyin order.
        List<String> names = new ArrayList<>();
        for (IrBrand b : brandAdapter.getData()) names.add(b.name);
        assertEquals(List.of("奥克斯", "格力", "海尔", "LG", "美的"), names);

        // A letter brings its first brand into a one-row window.
        RecyclerView rv = brandAdapter.getRecyclerView();
        row(brands.findViewById(R.id.rvLetterList), 7).performClick(); // H
        // A 1 px tall layout leaves room for one row, so the first visible position is the brand
        // the letter scrolled to.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 1);
        assertEquals("海尔", brandAdapter.getItem(((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition()).name);
    }

    /**
     * Reads the field addRemoteAdapter of whatever fragment sits in flHomeContent.
     * getDeclaredField finds it whatever its access, and setAccessible allows the read. A fragment
     * without that field throws NoSuchFieldException.
     */
    private static Object getAddAdapter(HomeActivity home) throws Exception {
        Object fragment = home.getSupportFragmentManager().findFragmentById(R.id.flHomeContent);
        java.lang.reflect.Field f = fragment.getClass().getDeclaredField("addRemoteAdapter");
        f.setAccessible(true);
        return f.get(fragment);
    }

    @Test
    public void setTopBoxPathReachesOperators() throws Exception {
        SelAddressActivity address = Robolectric.buildActivity(SelAddressActivity.class).setup().get();
        View root = address.getWindow().getDecorView();
        BaseQuickAdapter<?, ?> provinces = adapter(root, R.id.rvSelProvinceList);
        // Two provinces load first. Choosing one loads its cities, and choosing a city loads its
        // operators; each list is awaited because it fills asynchronously.
        waitFor(() -> provinces.getItemCount() == 2);
        clickRow(provinces, 0); // 北京 (110000): cities by the prefix "11"
        BaseQuickAdapter<?, ?> cities = adapter(root, R.id.rvSelCityList);
        waitFor(() -> cities.getItemCount() == 1);
        clickRow(cities, 0);
        SelOperatorAdapter operators = (SelOperatorAdapter) adapter(root, R.id.rvSelOperatorList);
        waitFor(() -> operators.getItemCount() == 1);
        assertEquals("歌华有线", operators.getItem(0).operatorName);
        // The operator list must be visible once it has data.
        assertEquals(View.VISIBLE, root.findViewById(R.id.rvSelOperatorList).getVisibility());
    }

    @Test
    public void cacheIndexKeysAndCodeFiles() throws Exception {
        // Results leave the callbacks through AtomicReferences and are polled with waitFor.
        AtomicReference<List<IrCategory>> cats = new AtomicReference<>();
        IRextReqManager.irextApi().listCategories(null, (ok, msg, data) -> cats.set(data));
        waitFor(() -> cats.get() != null);
        // No listed category may carry the BSTB id.
        for (IrCategory c : cats.get()) assertFalse(c.id == Category.BSTB.getId());

        AtomicReference<List<IrRemoteIndex>> gree = new AtomicReference<>();
        // Category 1 with brand 101 has two indexes.
        IRextReqManager.irextApi().listIndexes(null, 1, 101, (ok, msg, data) -> gree.set(data));
        waitFor(() -> gree.get() != null);
        assertEquals(2, gree.get().size());
        // Category 110, brand 1 must not be answered from category 1, brand 101's cache entry.
        AtomicReference<List<IrRemoteIndex>> other = new AtomicReference<>();
        // A cache key made by joining the two ids as text would be 1101 for both requests; the
        // empty answer shows the key keeps them apart.
        IRextReqManager.irextApi().listIndexes(null, 110, 1, (ok, msg, data) -> other.set(data));
        waitFor(() -> other.get() != null);
        assertEquals(0, other.get().size());

        // With the server gone, cached answers still come (at once); uncached ones fail.
        server.stop();
        AtomicReference<List<IrCategory>> cached = new AtomicReference<>();
        IRextReqManager.irextApi().listCategories(null, (ok, msg, data) -> cached.set(data));
        // There is no wait here. cached.get() is read right after the call returns, so the cached
        // answer must arrive synchronously, with as many categories as the first answer.
        assertEquals(cats.get().size(), cached.get().size());
        AtomicReference<Boolean> failed = new AtomicReference<>();
        // Brands for category 2 were never requested, so with the server stopped this call must
        // report failure with null data.
        IRextReqManager.irextApi().listBrands(null, 2, (ok, msg, data) -> failed.set(!ok && data == null));
        waitFor(() -> failed.get() != null);
        assertTrue(failed.get());

        // The index's code file comes from the assets and opens in the decoder; a controller
        // made from it sends the key through the IR manager.
        IrRemoteIndex index = gree.get().get(0);
        AtomicReference<String> path = new AtomicReference<>();
        // The callback stores an empty path on failure so the wait still ends, and the isFile
        // check then fails.
        IRextReqManager.irextApi().downloadBin(index, (ok, msg, data) -> path.set(ok ? data : ""));
        waitFor(() -> path.get() != null);
        assertTrue(new java.io.File(path.get()).isFile());
        IrComRemoteController controller = IrComRemoteController.create(index);
        assertNotNull(controller);
        // An index with id 99 and map none is expected to have no code file. Its download must
        // fail, and create must return null instead of a controller.
        IrRemoteIndex missing = new IrRemoteIndex();
        missing.id = 99;
        missing.remoteMap = "none";
        missing.binary_md5 = "0000";
        AtomicReference<Boolean> missingOk = new AtomicReference<>();
        IRextReqManager.irextApi().downloadBin(missing, (ok, msg, data) -> missingOk.set(ok));
        waitFor(() -> missingOk.get() != null);
        assertFalse(missingOk.get());
        assertNull(IrComRemoteController.create(missing));
    }
}
