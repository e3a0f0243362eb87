/*
 * Holds the views of a brand-selection screen: a back icon, a brand list and a letter list. They
 * are set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final StkRecycleView brandList;

  @NonNull
  public final StkRecycleView letterList;

  /**
   * Accepts the container layout as an argument but keeps only the other three views in fields.
   */
  public ActivitySelBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView backImage, StkRecycleView brandList,
      StkRecycleView letterList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.brandList = brandList;
    this.letterList = letterList;
  }
}
