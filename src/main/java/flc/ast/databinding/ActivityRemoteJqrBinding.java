/*
 * Declares a ViewDataBinding base that holds seventeen views of one remote screen in public final
 * fields. There are nine ImageViews, four StkRelativeLayout containers and four TextViews. A
 * subclass finds the views and passes them to the constructor in parameter order. The constructor
 * forwards the component, root and local field count to ViewDataBinding and then assigns each
 * field once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds the sweeping robot remote layout; no layout variables.
 */
public abstract class ActivityRemoteJqrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoteJqrZuo;

  @NonNull
  public final ImageView ivRemoteJqrSpeedReduce;

  @NonNull
  public final ImageView ivRemoteJqrRename;

  @NonNull
  public final ImageView ivRemoteJqrSpeedAdd;

  @NonNull
  public final TextView tvRemoteJqrName;

  @NonNull
  public final ImageView ivRemoteJqrBack;

  /**
   * Typed as StkRelativeLayout, a container rather than an ImageView, so code can attach listeners
   * or change children but has no image methods on it. The same holds for ivRemoteJqrOrder,
   * ivRemoteJqrAuto and ivRemoteJqrCharge.
   */
  @NonNull
  public final StkRelativeLayout ivRemoteJprSpeed;

  @NonNull
  public final StkRelativeLayout ivRemoteJqrOrder;

  @NonNull
  public final StkRelativeLayout ivRemoteJqrAuto;

  @NonNull
  public final StkRelativeLayout ivRemoteJqrCharge;

  @NonNull
  public final ImageView ivRemoteJqrShang;

  /**
   * A TextView despite the iv prefix, as are ivRemoteJqrTime and ivRemoteJqrFix, so each takes
   * text calls only.
   */
  @NonNull
  public final TextView ivRemoteJqrRight;

  @NonNull
  public final ImageView ivRemoteJqrYou;

  @NonNull
  public final ImageView ivRemoteJqrXia;

  @NonNull
  public final ImageView ivRemoteJqrSource;

  @NonNull
  public final TextView ivRemoteJqrTime;

  @NonNull
  public final TextView ivRemoteJqrFix;

  /**
   * Parameter order is alphabetical by field name and differs from the declaration order above.
   * For example, ivRemoteJprSpeed is the first parameter but the seventh field declared. Callers
   * must follow the parameters, not the fields.
   */
  public ActivityRemoteJqrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout ivRemoteJprSpeed,
      StkRelativeLayout ivRemoteJqrAuto,
      ImageView ivRemoteJqrBack,
      StkRelativeLayout ivRemoteJqrCharge,
      TextView ivRemoteJqrFix,
      StkRelativeLayout ivRemoteJqrOrder,
      ImageView ivRemoteJqrRename,
      TextView ivRemoteJqrRight,
      ImageView ivRemoteJqrShang,
      ImageView ivRemoteJqrSource,
      ImageView ivRemoteJqrSpeedAdd,
      ImageView ivRemoteJqrSpeedReduce,
      TextView ivRemoteJqrTime,
      ImageView ivRemoteJqrXia,
      ImageView ivRemoteJqrYou,
      ImageView ivRemoteJqrZuo,
      TextView tvRemoteJqrName) {
    // ViewDataBinding gets its component, root and count before any field is assigned, as Java
    // requires super to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoteJprSpeed = ivRemoteJprSpeed;
    this.ivRemoteJqrAuto = ivRemoteJqrAuto;
    this.ivRemoteJqrBack = ivRemoteJqrBack;
    this.ivRemoteJqrCharge = ivRemoteJqrCharge;
    this.ivRemoteJqrFix = ivRemoteJqrFix;
    this.ivRemoteJqrOrder = ivRemoteJqrOrder;
    this.ivRemoteJqrRename = ivRemoteJqrRename;
    this.ivRemoteJqrRight = ivRemoteJqrRight;
    this.ivRemoteJqrShang = ivRemoteJqrShang;
    this.ivRemoteJqrSource = ivRemoteJqrSource;
    this.ivRemoteJqrSpeedAdd = ivRemoteJqrSpeedAdd;
    this.ivRemoteJqrSpeedReduce = ivRemoteJqrSpeedReduce;
    this.ivRemoteJqrTime = ivRemoteJqrTime;
    this.ivRemoteJqrXia = ivRemoteJqrXia;
    this.ivRemoteJqrYou = ivRemoteJqrYou;
    this.ivRemoteJqrZuo = ivRemoteJqrZuo;
    this.tvRemoteJqrName = tvRemoteJqrName;
  }
}
