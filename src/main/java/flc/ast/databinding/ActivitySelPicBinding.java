/*
 * Holds typed references to four views of one layout, three ImageViews and a StkRecycleView, so
 * callers use fields instead of id lookups; ActivitySelPicBindingImpl finds the views and passes
 * them to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProPicStart;

  @NonNull
  public final ImageView ivSelPicBack;

  @NonNull
  public final ImageView ivSelPicNoData;

  @NonNull
  public final StkRecycleView rvSelPicList;

  public ActivitySelPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProPicStart, ImageView ivSelPicBack, ImageView ivSelPicNoData,
      StkRecycleView rvSelPicList) {
    // The base class is set up first; each final field then keeps its view for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProPicStart = ivProPicStart;
    this.ivSelPicBack = ivSelPicBack;
    this.ivSelPicNoData = ivSelPicNoData;
    this.rvSelPicList = rvSelPicList;
  }
}
