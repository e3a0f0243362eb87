/*
 * Asks for storage permission, then loads device pictures in the background into a three-column
 * grid, showing a placeholder if there are none. Each tap toggles a picture's checked flag and
 * adds it to or removes it from listSel in tap order. Start casts the first selected picture,
 * hands listSel to ProPicActivity, sets ProActivity's status and closes this screen.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.ruantiankong.lcxx.R;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.ProPicAdapter;
import flc.ast.databinding.ActivitySelPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import cast.CastScreenManager;

/**
 * Screen for picking device pictures and casting them; the chosen list is handed to ProPicActivity
 * before this screen closes.
 */
public class SelPicActivity extends BaseAc<ActivitySelPicBinding> {

    private ProPicAdapter picAdapter;
    /**
     * Holds the selected pictures in the order they were tapped. Its first element is the picture
     * cast when Start is pressed.
     */
    private List<SelectMediaEntity> listSel = new ArrayList<>();
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivSelPicBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.ivProPicStart.setOnClickListener(this);
        mDataBinding.rvSelPicList.setLayoutManager(new GridLayoutManager(mContext, 3));
        picAdapter = new ProPicAdapter();
        mDataBinding.rvSelPicList.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(this);
        // The cast manager is a shared instance, so the playback started here carries on after
        // this activity finishes.
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void initData() {
        // Nothing loads until permission is granted. A denial shows only a toast and leaves the
        // grid empty.
        StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .reqPermissionDesc(getString(R.string.get_pic_permission))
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

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = new ArrayList<>();
                // Each image file is wrapped with its path, and its checked flag starts false.
                for (File file : MediaLoader.loadImage()) {
                    list.add(new SelectMediaEntity(file.getPath()));
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                picAdapter.setList(list);
                // An empty result hides the grid and shows the no-data image instead.
                mDataBinding.rvSelPicList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                mDataBinding.ivSelPicNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The checked flag and listSel are changed together so they stay in step. Tapping a
        // picture twice returns both to how they were.
        SelectMediaEntity item = picAdapter.getItem(position);
        item.setChecked(!item.isChecked());
        if (item.isChecked()) {
            listSel.add(item);
        } else {
            listSel.remove(item);
        }
        // Only the tapped cell is redrawn to show its new checked state.
        picAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClickCallback(View view) {
        // Taps on other views, or Start with nothing selected, do nothing.
        if (view.getId() != R.id.ivProPicStart || listSel.isEmpty()) return;
        // ProPicActivity gets this same list object, not a copy.
        ProPicActivity.listPro = listSel;
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(103);
        // Only the first selected picture is sent to the player here, with type 103.
        info.setLocalPath(listSel.get(0).getPath());
        mCastScreenManager.lelinkPlayer.startPlayMedia(info);
        // This screen sets proStatus to 2, while the video picker sets it to 1.
        ProActivity.proStatus = 2;
        finish();
    }
}
