/*
 * Lets the user pick local audio files from a two-column grid and casts the first one picked to a
 * screen. After storage permission is granted, getData loads the device's audio and fills the
 * grid, or shows a no-data image. Item clicks toggle a selection flag on each AudioBean and keep
 * listSel in click order. The start click hands listSel to ProAudioActivity, begins playback of
 * its first entry through the shared CastScreenManager, sets ProActivity.proStatus and closes this
 * screen.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.ruantiankong.lcxx.R;

import flc.ast.BaseAc;
import flc.ast.adapter.ProAudioAdapter;
import flc.ast.databinding.ActivitySelAudioBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

import cast.CastScreenManager;

public class SelAudioActivity extends BaseAc<ActivitySelAudioBinding> {

    private ProAudioAdapter audioAdapter;
    /**
     * Holds the selected items in the order they were clicked. Index 0 is the one played first.
     */
    private List<AudioBean> listSel = new ArrayList<>();

    /**
     * Taken from CastScreenManager.getInstance() in initView, so proMusic works only after
     * initView has run.
     */
    private CastScreenManager mCastScreenManager;

    private void proMusic(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // 101: audio media type
        lelinkPlayerInfo.setType(101);

        Uri pathUri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(pathUri)) {
            lelinkPlayerInfo.setLocalUri(pathUri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.lelinkPlayer.startPlayMedia(lelinkPlayerInfo);
    }

    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                emitter.onNext(MediaLoader.loadAudio());
            }

            @Override
            public void accept(List<AudioBean> audioBeans) {
                // A null or empty result hides the grid and shows the no-data image, so the screen
                // is never left blank.
                if (audioBeans != null && audioBeans.size() > 0) {
                    audioAdapter.setList(audioBeans);
                    mDataBinding.audioList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataImage.setVisibility(View.GONE);
                } else {
                    mDataBinding.audioList.setVisibility(View.GONE);
                    mDataBinding.noDataImage.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void getPermission() {
        // Audio is only loaded after this permission is granted. On denial a toast is shown and
        // the grid stays empty.
        StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
            .reqPermissionDesc(getString(R.string.get_music_permission))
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

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.startImage.setOnClickListener(this);
        mDataBinding.audioList.setLayoutManager(new GridLayoutManager(mContext, 2));
        audioAdapter = new ProAudioAdapter();
        mDataBinding.audioList.setAdapter(audioAdapter);
        audioAdapter.setOnItemClickListener(this);
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The selected flag lives on the AudioBean itself, so the adapter can draw it and a second
        // click on the same item undoes the first.
        if (audioAdapter.getItem(position).isSelected()) {
            audioAdapter.getItem(position).setSelected(false);
            listSel.remove(audioAdapter.getItem(position));
        } else {
            audioAdapter.getItem(position).setSelected(true);
            listSel.add(audioAdapter.getItem(position));
        }
        // Only this row is redrawn to show its new selected state.
        audioAdapter.notifyItemChanged(position);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivProAudioStart:
                // With nothing selected the click is ignored and the screen stays open.
                if (listSel.isEmpty()) {
                    return;
                }
                // The same list object is assigned, not copied, so ProAudioActivity sees exactly
                // the items selected here, in click order.
                ProAudioActivity.listPlay = listSel;
                proMusic(ProAudioActivity.listPlay.get(0).getPath());
                ProActivity.proStatus = 3;
                finish();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_audio;
    }
}
