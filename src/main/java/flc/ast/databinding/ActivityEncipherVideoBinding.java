/*
 * Gives typed access to the encrypted-video screen's views: a back image, manage and cancel texts,
 * a list with an empty-state image, an event container, and a delete bar with its icon. All
 * references are final and set once in the constructor, so they stay fixed for the life of the
 * binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityEncipherVideoBinding extends ViewDataBinding {

    /**
     * 事件容器
     */
    @NonNull
    public final StkEvent5Container event5Container;
    /**
     * 删除视频
     */
    @NonNull
    public final ImageView ivDeleteVideo;
    /**
     * 加密视频返回
     */
    @NonNull
    public final ImageView ivEncipherVideoBack;
    /**
     * 暂无加密视频
     */
    @NonNull
    public final ImageView ivEncipherVideoNoData;
    /**
     * 删除
     */
    @NonNull
    public final StkLinearLayout llDelete;
    /**
     * 加密视频列表
     */
    @NonNull
    public final StkRecycleView rvEncipherVideoList;
    /**
     * 取消管理
     */
    @NonNull
    public final TextView tvManageCancel;
    /**
     * 管理
     */
    @NonNull
    public final TextView tvManageVideo;

    /**
     * Parameters are listed in alphabetical order of the field names and matched by position, so
     * the subclass must pass views in exactly this sequence.
     */
    public ActivityEncipherVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent5Container event5Container, ImageView ivDeleteVideo, ImageView ivEncipherVideoBack, ImageView ivEncipherVideoNoData, StkLinearLayout llDelete, StkRecycleView rvEncipherVideoList, TextView tvManageCancel, TextView tvManageVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event5Container = event5Container;
        this.ivDeleteVideo = ivDeleteVideo;
        this.ivEncipherVideoBack = ivEncipherVideoBack;
        this.ivEncipherVideoNoData = ivEncipherVideoNoData;
        this.llDelete = llDelete;
        this.rvEncipherVideoList = rvEncipherVideoList;
        this.tvManageCancel = tvManageCancel;
        this.tvManageVideo = tvManageVideo;
    }
}
