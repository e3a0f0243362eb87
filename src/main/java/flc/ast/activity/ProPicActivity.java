/*
 * Shows the images in the static listPro as a horizontal strip with a large preview, and casts an
 * image through the shared CastScreenManager when it is tapped. initView checks only the first
 * item and previews it without casting it. Each tap unchecks the item at oldPosition, checks and
 * previews the tapped item, and casts it.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.ruantiankong.lcxx.R;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.ProPicAdapter;
import flc.ast.databinding.ActivityProPicBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.UriUtil;

import cast.CastScreenManager;

public class ProPicActivity extends BaseAc<ActivityProPicBinding> {


    /**
     * Static, so the caller fills it before starting this activity; initView reads element 0.
     */
    public static List<SelectMediaEntity> listPro = new ArrayList<>();
    /**
     * Index of the checked item; it starts at 0, the item initView checks.
     */
    private int oldPosition;
    private ProPicAdapter proPicAdapter;
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_pro_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivProPicBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.rvProPicList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        proPicAdapter = new ProPicAdapter();
        for (SelectMediaEntity selectMediaEntity : listPro) {
            selectMediaEntity.setChecked(false);
        }
        listPro.get(0).setChecked(true);
        Glide.with(mContext).load(listPro.get(0).getPath()).into(mDataBinding.ivProImgSel);
        proPicAdapter.setList(listPro);
        mDataBinding.rvProPicList.setAdapter(proPicAdapter);
        proPicAdapter.setOnItemClickListener(this);
        mCastScreenManager = CastScreenManager.getInstance();
    }

    @Override
    public void initData() {

    }

    /**
     * Content-scheme strings are sent as a Uri, any other string as a local file path.
     */
    private void proPicture(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        info.setType(103);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(path);
        }
        mCastScreenManager.lelinkPlayer.startPlayMedia(info);
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        proPicAdapter.getItem(oldPosition).setChecked(false);
        proPicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        proPicAdapter.getItem(position).setChecked(true);
        proPicAdapter.notifyItemChanged(position);
        Glide.with(mContext).load(listPro.get(position).getPath()).into(mDataBinding.ivProImgSel);
        proPicture(proPicAdapter.getItem(position).getPath());
    }
}
