/*
 * Opens on the remote tab and swaps the fragment in flHomeContent for the remote or movie tab.
 * When Videos is chosen, it asks for storage permission, loads the device's videos in the
 * background and shows them in a grid over the tab. A tapped video fills PlayActivity's shared
 * list before that screen starts. The other entries open the casting screen, a password screen for
 * the vault, and the password-change screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruantiankong.lcxx.R;

import java.util.List;

import flc.ast.BaseAc;
import flc.ast.adapter.HomeVideoAdapter;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.MovieFragment;
import flc.ast.fragment.RemoteFragment;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import stark.common.basic.utils.SPUtil;

/**
 * The launcher screen: the remote and movie tabs, and the entries to casting and the video vault.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Created in initView, and its list is replaced each time videos are loaded.
     */
    private HomeVideoAdapter videoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeRemote.setOnClickListener(this);
        mDataBinding.tvHomeMovie.setOnClickListener(this);
        mDataBinding.tvHomeCast.setOnClickListener(this);
        mDataBinding.tvHomeVault.setOnClickListener(this);
        mDataBinding.tvHomeChangePwd.setOnClickListener(this);
        mDataBinding.tvHomeVideo.setOnClickListener(this);
        // The video grid has three columns.
        mDataBinding.rvHomeVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoAdapter = new HomeVideoAdapter();
        mDataBinding.rvHomeVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // A fresh RemoteFragment is the first tab shown.
        showTab(new RemoteFragment());
    }

    @Override
    public void onClickCallback(View v) {
        // The video grid covers the tab content while the Videos entry is chosen.
        mDataBinding.rvHomeVideo.setVisibility(v == mDataBinding.tvHomeVideo ? View.VISIBLE : View.GONE);
        // Videos are reloaded from storage on every tap of this entry, not cached.
        if (v == mDataBinding.tvHomeVideo) {
            loadVideos();
        } else if (v == mDataBinding.tvHomeRemote) {
            showTab(new RemoteFragment());
        } else if (v == mDataBinding.tvHomeMovie) {
            showTab(new MovieFragment());
        } else if (v == mDataBinding.tvHomeCast) {
            startActivity(ProActivity.class);
        } else if (v == mDataBinding.tvHomeVault) {
            // If a password is stored under "myPassword", the user is sent to enter it. If none is
            // stored, the set-password screen opens instead.
            startActivity(SPUtil.getString(mContext, "myPassword", "").isEmpty()
                    ? SetPwdActivity.class : InputPwdActivity.class);
        } else if (v == mDataBinding.tvHomeChangePwd) {
            startActivity(ChangePwdActivity.class);
        }
    }

    /** A tapped video and the ones after it become the player's list. */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // listPlay is a static list shared with PlayActivity, so it is cleared to drop any
        // previous selection. For example, with 5 videos and position 2 tapped, subList(2, 5)
        // copies videos 2, 3 and 4.
        PlayActivity.listPlay.clear();
        PlayActivity.listPlay.addAll(videoAdapter.getData().subList(position, videoAdapter.getData().size()));
        startActivity(PlayActivity.class);
    }

    private void loadVideos() {
        // Nothing loads until permission is granted. A denial shows only a toast and leaves the
        // grid as it was.
        StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .reqPermissionDesc(getString(R.string.get_video_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    RxUtil.create(new RxUtil.Callback<List<MyVideoBean>>() {
                        @Override
                        public void doBackground(ObservableEmitter<List<MyVideoBean>> emitter) {
                            // The file scan runs in the background through the same method the
                            // video picker uses.
                            emitter.onNext(SelVideoActivity.deviceVideos());
                        }

                        @Override
                        public void accept(List<MyVideoBean> list) {
                            // The list is handed to the adapter on the callback side, after the
                            // scan has finished.
                            videoAdapter.setList(list);
                        }
                    });
                }

                @Override
                public void onDenied(boolean once) {
                    ToastUtils.showShort(R.string.no_permission);
                }
            }).request();
    }

    private void showTab(Fragment tab) {
        // replace drops the current tab, and each tap makes a new fragment, so a tab's state is
        // not kept between switches.
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContent, tab).commit();
    }
}
