/*
 * Holds the views of an address-picking screen: a back icon, a title and three lists for
 * provinces, cities and operators. Each one is assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final StkRecycleView cityList;

  @NonNull
  public final StkRecycleView operatorList;

  @NonNull
  public final StkRecycleView provinceList;

  @NonNull
  public final TextView titleText;

  /**
   * Each view is passed in by a subclass and stored as is. The first three arguments go to the
   * ViewDataBinding base.
   */
  public ActivitySelAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, StkRecycleView cityList, StkRecycleView operatorList,
      StkRecycleView provinceList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.cityList = cityList;
    this.operatorList = operatorList;
    this.provinceList = provinceList;
    this.titleText = titleText;
  }
}
