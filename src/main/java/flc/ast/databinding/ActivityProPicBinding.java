/*
 * Declares the picture screen binding with three final views, a selection image, a back image and
 * a StkRecycleView list, each stored as passed to the constructor while the rest goes to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityProPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProImgSel;

  @NonNull
  public final ImageView ivProPicBack;

  @NonNull
  public final StkRecycleView rvProPicList;

  public ActivityProPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProImgSel, ImageView ivProPicBack, StkRecycleView rvProPicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProImgSel = ivProImgSel;
    this.ivProPicBack = ivProPicBack;
    this.rvProPicList = rvProPicList;
  }
}
