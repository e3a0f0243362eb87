/*
 * Keeps the saved remotes observed from the database in allRemotes and shows those of the selected
 * category tab, with id 0 standing for every category. The category list delivered to onCategories
 * fills both the tab row and a grid inside a dialog, which is built on the first add tap and
 * reused. One item-click handler tells the three adapters apart by identity. Tabs refilter the
 * list, grid items start adding a remote, and saved remotes open their kind's screen unless delete
 * mode is on. Other screens receive their input through static fields set just before each
 * startActivity.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruantiankong.lcxx.R;
import com.valtaza.irremote.lib.base.Category;
import com.valtaza.irremote.lib.base.bean.IrRemote;
import com.valtaza.irremote.lib.base.db.IrRemoteDbHelper;
import com.valtaza.irremote.lib.net.IRextReqManager;
import com.valtaza.irremote.lib.net.bean.IrCategory;

import java.util.ArrayList;
import java.util.List;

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
import flc.ast.adapter.AddRemoteAdapter;
import flc.ast.adapter.CategoryAdapter;
import flc.ast.adapter.RemoteAdapter;
import flc.ast.bean.MyCategoryBean;
import flc.ast.databinding.FragmentRemoteBinding;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * The home screen's remote tab: the saved remotes by category (tabs), delete mode, and the add
 * grid of the server's categories, which leads to the brand (or, for set-top boxes, the address)
 * choice.
 */
public class RemoteFragment extends BaseNoModelFragment<FragmentRemoteBinding> implements RemoteFragmentCallback {

    private CategoryAdapter categoryAdapter;
    private RemoteAdapter remoteAdapter;
    private AddRemoteAdapter addRemoteAdapter;
    /**
     * Built lazily on the first add tap and then reused, keeping the grid bound to
     * addRemoteAdapter.
     */
    private Dialog addDialog;
    /**
     * Starts empty, so showRemotes has a list before the first database result arrives.
     */
    private List<IrRemote> allRemotes = new ArrayList<>();
    /**
     * Category id of the selected tab; 0 means the all tab and matches every remote.
     */
    private int selCategoryId;

    @Override
    public int onCreate() {
        return R.layout.fragment_remote;
    }

    @Override
    public void initView() {
        mDataBinding.rvCategoryList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        categoryAdapter = new CategoryAdapter();
        categoryAdapter.setOnItemClickListener(this);
        mDataBinding.rvCategoryList.setAdapter(categoryAdapter);
        mDataBinding.rvRemoteList.setLayoutManager(new LinearLayoutManager(getContext()));
        remoteAdapter = new RemoteAdapter();
        remoteAdapter.setOnItemClickListener(this);
        remoteAdapter.addChildClickViewIds(R.id.ivRemoteItemDelete);
        // Deletes from the database only. The shown list changes when the observed remotes deliver
        // a new list to the observer in initData.
        remoteAdapter.setOnItemChildClickListener((adapter, view, position) -> IrRemoteDbHelper.delete(remoteAdapter.getItem(position)));
        mDataBinding.rvRemoteList.setAdapter(remoteAdapter);
        addRemoteAdapter = new AddRemoteAdapter();
        addRemoteAdapter.setOnItemClickListener(this);
        mDataBinding.ivAddRemote.setOnClickListener(this);
        mDataBinding.ivRemoteMore.setOnClickListener(this);
        mDataBinding.tvRemoteCancel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Registers this fragment as the init callback; its onCategories builds the tabs and the
        // add grid.
        IRextReqManager.init("", "", this);
        // Bound to the view lifecycle, so the observer ends with the view. Each delivery replaces
        // allRemotes and refilters the list with the current tab.
        IrRemoteDbHelper.getAllRemotes().observe(getViewLifecycleOwner(), remotes -> {
            allRemotes = remotes;
            showRemotes();
        });
    }

    @Override
    public void onCategories(boolean success, String msg, @Nullable List<IrCategory> categories) {
        // A null list shows the message and leaves the tabs and grid unchanged.
        if (categories == null) {
            ToastUtils.showShort(msg);
            return;
        }
        // Skips the UI update when no binding is held, so a late result cannot touch a destroyed
        // view. The toast above still shows.
        if (mDataBinding == null) {
            return;
        }
        List<MyCategoryBean> tabs = new ArrayList<>();
        // The all tab comes first, starts selected and has id 0. With categories of ids 1 and 2,
        // the tabs are all(0), 1, 2.
        tabs.add(new MyCategoryBean(getString(R.string.remote_all), 0, true));
        for (IrCategory category : categories) {
            tabs.add(new MyCategoryBean(category.name, category.id, false));
        }
        // Matches the all tab that was just marked selected.
        selCategoryId = 0;
        categoryAdapter.setList(tabs);
        addRemoteAdapter.setList(categories);
    }

    private void showRemotes() {
        List<IrRemote> shown = new ArrayList<>();
        for (IrRemote remote : allRemotes) {
            // With tab 3 selected and remotes of categories 1, 3 and 3, the two of category 3 are
            // shown. With tab 0, all three are shown.
            if (selCategoryId == 0 || remote.categoryId == selCategoryId) {
                shown.add(remote);
            }
        }
        remoteAdapter.setList(shown);
    }

    private void setDeleteMode(boolean on) {
        remoteAdapter.isDeleteMode = on;
        // Redraws every row so each one picks up the new mode.
        remoteAdapter.notifyDataSetChanged();
        // The Edit button hides with its word, which shares its frame.
        ((View) mDataBinding.ivRemoteMore.getParent()).setVisibility(on ? View.GONE : View.VISIBLE);
        mDataBinding.tvRemoteCancel.setVisibility(on ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        // Views are compared by identity with the binding's fields rather than by id.
        if (v == mDataBinding.ivAddRemote) {
            if (addDialog == null) {
                RecyclerView grid = new RecyclerView(getContext());
                // Three columns. The grid shows whatever categories onCategories has put in the
                // adapter, so it is empty before they arrive.
                grid.setLayoutManager(new GridLayoutManager(getContext(), 3));
                grid.setAdapter(addRemoteAdapter);
                addDialog = new Dialog(getContext());
                addDialog.setTitle(R.string.remote_add_title);
                addDialog.setContentView(grid);
            }
            addDialog.show();
        } else if (v == mDataBinding.ivRemoteMore) {
            setDeleteMode(true);
        } else if (v == mDataBinding.tvRemoteCancel) {
            setDeleteMode(false);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == categoryAdapter) {
            // Clears every flag first, so exactly one tab ends up marked selected.
            for (MyCategoryBean bean : categoryAdapter.getData()) {
                bean.setSelect(false);
            }
            MyCategoryBean bean = categoryAdapter.getItem(position);
            bean.setSelect(true);
            selCategoryId = bean.getId();
            categoryAdapter.notifyDataSetChanged();
            showRemotes();
        } else if (adapter == addRemoteAdapter) {
            // The grid exists only inside addDialog, so the dialog was created before any grid
            // item could be tapped.
            addDialog.dismiss();
            IrCategory category = addRemoteAdapter.getItem(position);
            // Set-top boxes go to the address choice. Any other category is stored in
            // SelBrandActivity's static field before that screen starts.
            if (category.id == Category.STB.getId()) {
                startActivity(new android.content.Intent(getContext(), SelAddressActivity.class));
            } else {
                SelBrandActivity.bean = category;
                startActivity(new android.content.Intent(getContext(), SelBrandActivity.class));
            }
        } else if (adapter == remoteAdapter && !remoteAdapter.isDeleteMode) {
            // Reached only outside delete mode, so in delete mode a tap on a row opens nothing;
            // the delete icon is handled by the child-click listener.
            openRemote(remoteAdapter.getItem(position));
        }
    }

    /**
     * Opens a saved remote on its kind's screen with isAdd=false and bean2.
     */
    private void openRemote(IrRemote remote) {
        Class<?> clz = null;
        // Each branch fills the chosen screen's static isAdd and bean2 before startActivity below.
        // The remote is passed that way, not as an Intent extra.
        if (remote.categoryId == Category.AIR_CONDITIONER.getId()) {
            RemoteKtActivity.isAdd = false; RemoteKtActivity.bean2 = remote; clz = RemoteKtActivity.class;
        } else if (remote.categoryId == Category.TV.getId()) {
            RemoteDsActivity.isAdd = false; RemoteDsActivity.bean2 = remote; clz = RemoteDsActivity.class;
        } else if (remote.categoryId == Category.STB.getId() || remote.categoryId == Category.BSTB.getId()) {
            // STB and BSTB both open RemoteJdhActivity.
            RemoteJdhActivity.isAdd = false; RemoteJdhActivity.bean2 = remote; clz = RemoteJdhActivity.class;
        } else if (remote.categoryId == Category.NET_BOX.getId()) {
            RemoteWlhzActivity.isAdd = false; RemoteWlhzActivity.bean2 = remote; clz = RemoteWlhzActivity.class;
        } else if (remote.categoryId == Category.IPTV.getId()) {
            RemoteIPTVActivity.isAdd = false; RemoteIPTVActivity.bean2 = remote; clz = RemoteIPTVActivity.class;
        } else if (remote.categoryId == Category.DVD.getId()) {
            RemoteDvdActivity.isAdd = false; RemoteDvdActivity.bean2 = remote; clz = RemoteDvdActivity.class;
        } else if (remote.categoryId == Category.FAN.getId()) {
            RemoteFsActivity.isAdd = false; RemoteFsActivity.bean2 = remote; clz = RemoteFsActivity.class;
        } else if (remote.categoryId == Category.PROJECTOR.getId()) {
            RemoteTyyActivity.isAdd = false; RemoteTyyActivity.bean2 = remote; clz = RemoteTyyActivity.class;
        } else if (remote.categoryId == Category.AUDIO.getId()) {
            RemoteYxActivity.isAdd = false; RemoteYxActivity.bean2 = remote; clz = RemoteYxActivity.class;
        } else if (remote.categoryId == Category.LIGHT.getId()) {
            RemoteDActivity.isAdd = false; RemoteDActivity.bean2 = remote; clz = RemoteDActivity.class;
        } else if (remote.categoryId == Category.CLEANING_ROBOT.getId()) {
            RemoteJqrActivity.isAdd = false; RemoteJqrActivity.bean2 = remote; clz = RemoteJqrActivity.class;
        } else if (remote.categoryId == Category.AIR_CLEANER.getId()) {
            RemoteJhqActivity.isAdd = false; RemoteJhqActivity.bean2 = remote; clz = RemoteJhqActivity.class;
        } else if (remote.categoryId == Category.DYSON.getId()) {
            RemoteDysonActivity.isAdd = false; RemoteDysonActivity.bean2 = remote; clz = RemoteDysonActivity.class;
        }
        // A category id that matches no branch leaves clz null, and nothing opens.
        if (clz != null) {
            startActivity(new android.content.Intent(getContext(), clz));
        }
    }
}
