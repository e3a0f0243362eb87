/*
 * Holds typed references to the four id-bearing views of its layout: three images and one list.
 * Each is set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the views of the video-selection layout.
 */
public abstract class ActivitySelVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProVideoStart;

  @NonNull
  public final ImageView ivSelVideoBack;

  @NonNull
  public final ImageView ivSelVideoNoData;

  @NonNull
  public final StkRecycleView rvSelVideoList;

  /**
   * A subclass passes the views in this parameter order, which need not match the slot order it
   * uses to find them.
   */
  public ActivitySelVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProVideoStart, ImageView ivSelVideoBack, ImageView ivSelVideoNoData,
      StkRecycleView rvSelVideoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProVideoStart = ivProVideoStart;
    this.ivSelVideoBack = ivSelVideoBack;
    this.ivSelVideoNoData = ivSelVideoNoData;
    this.rvSelVideoList = rvSelVideoList;
  }
}
