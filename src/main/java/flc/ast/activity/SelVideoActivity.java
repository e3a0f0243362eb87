/*
 * Asks for storage permission, then loads device videos with their durations in the background
 * into a vertical list, showing a placeholder if there are none. Each tap toggles a video's select
 * flag and updates listSel in tap order. Start casts the first selected video, hands listSel to
 * ProVideoActivity, sets ProActivity's status to 1 and finishes. HomeActivity also uses
 * deviceVideos.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.ruantiankong.lcxx.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ProVideoAdapter;
import flc.ast.bean.MyVideoBean;
import flc.ast.databinding.ActivitySelVideoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import cast.CastScreenManager;

/**
 * Screen for picking device videos and casting them; the chosen list is handed to ProVideoActivity
 * before this screen closes.
 */
public class SelVideoActivity extends BaseAc<ActivitySelVideoBinding> {

    private ProVideoAdapter videoAdapter;
    /**
     * Holds the selected videos in tap order. For example, tapping A, then B, then A again leaves
     * [B], so B is the one cast.
     */
    private List<MyVideoBean> listSel = new ArrayList<>();
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_video;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelVideoBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivProVideoStart.setOnClickListener(this);
        // The videos are shown as a single-column list, not a grid.
        mDataBinding.rvSelVideoList.setLayoutManager(new LinearLayoutManager(mContext));
        videoAdapter = new ProVideoAdapter();
        mDataBinding.rvSelVideoList.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(this);
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void initData() {
        // Nothing loads until permission is granted. A denial shows only a toast.
        StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .reqPermissionDesc(getString(R.string.get_video_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    getData();
                }

                @Override
                public void onDenied(boolean once) {
                    ToastUtils.showShort(R.string.no_permission);
                }
            }).request();
    }

    /** The device's videos, with their durations; reads files, so it runs in the background. */
    static List<MyVideoBean> deviceVideos() {
        // This is a new list on every call, so callers can change it freely.
        List<MyVideoBean> list = new ArrayList<>();
        for (File file : MediaLoader.loadVideo()) {
            // Each file becomes a bean with its name, path, an empty string, its duration,
            // modification time, size, and false for not selected. MediaUtil reads each file's
            // duration, which is why this method must run off the main thread.
            list.add(new MyVideoBean(file.getName(), file.getPath(), "", MediaUtil.getDuration(file.getPath()),
                    file.lastModified(), file.length(), false));
        }
        return list;
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<MyVideoBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MyVideoBean>> emitter) {
                emitter.onNext(deviceVideos());
            }

            @Override
            public void accept(List<MyVideoBean> list) {
                videoAdapter.setList(list);
                // An empty result hides the list and shows the no-data image instead.
                mDataBinding.rvSelVideoList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                mDataBinding.ivSelVideoNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MyVideoBean item = videoAdapter.getItem(position);
        // The select flag and listSel are changed together, so the flag and the list agree.
        item.setSelect(!item.isSelect());
        if (item.isSelect()) {
            listSel.add(item);
        } else {
            listSel.remove(item);
        }
        // Only the tapped row is redrawn.
        videoAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClickCallback(View view) {
        // Taps on other views, or Start with nothing selected, do nothing.
        if (view.getId() != R.id.ivProVideoStart || listSel.isEmpty()) return;
        // ProVideoActivity gets this same list object, not a copy.
        ProVideoActivity.listPlay = listSel;
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(102);
        // Only the first selected video is sent to the player here, with type 102.
        info.setLocalPath(listSel.get(0).getPath());
        mCastScreenManager.lelinkPlayer.startPlayMedia(info);
        ProActivity.proStatus = 1;
        // This closes the picker, and the cast started through the shared manager keeps playing.
        finish();
    }
}
