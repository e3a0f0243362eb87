/*
 * Exposes each id-bearing view of its remote layout as a public final field. A subclass
 * constructor fills these fields once and also hands the component, root and observed-field count
 * to ViewDataBinding. Its views match the Yx binding name for name, with no Scale views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Typed view fields of the network box remote screen.
 */
public abstract class ActivityRemoteWlhzBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoteWlhzBack;

  /**
   * This field and the next two are StkRelativeLayout containers, despite the iv prefix.
   */
  @NonNull
  public final StkRelativeLayout ivRemoteWlhzBack2;

  @NonNull
  public final StkRelativeLayout ivRemoteWlhzHome;

  @NonNull
  public final StkRelativeLayout ivRemoteWlhzMenu;

  @NonNull
  public final ImageView ivRemoteWlhzRename;

  /**
   * A TextView despite the iv prefix, so treat it as text, not as an image.
   */
  @NonNull
  public final TextView ivRemoteWlhzRight;

  @NonNull
  public final ImageView ivRemoteWlhzShang;

  @NonNull
  public final ImageView ivRemoteWlhzSource;

  @NonNull
  public final ImageView ivRemoteWlhzVolumeAdd;

  @NonNull
  public final ImageView ivRemoteWlhzVolumeReduce;

  @NonNull
  public final ImageView ivRemoteWlhzXia;

  @NonNull
  public final ImageView ivRemoteWlhzYou;

  @NonNull
  public final ImageView ivRemoteWlhzZuo;

  @NonNull
  public final TextView tvRemoteWlhzName;

  public ActivityRemoteWlhzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoteWlhzBack,
      StkRelativeLayout ivRemoteWlhzBack2,
      StkRelativeLayout ivRemoteWlhzHome,
      StkRelativeLayout ivRemoteWlhzMenu,
      ImageView ivRemoteWlhzRename,
      TextView ivRemoteWlhzRight,
      ImageView ivRemoteWlhzShang,
      ImageView ivRemoteWlhzSource,
      ImageView ivRemoteWlhzVolumeAdd,
      ImageView ivRemoteWlhzVolumeReduce,
      ImageView ivRemoteWlhzXia,
      ImageView ivRemoteWlhzYou,
      ImageView ivRemoteWlhzZuo,
      TextView tvRemoteWlhzName) {
    // Java requires the super call first, so the view fields are assigned only after
    // ViewDataBinding has recorded the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoteWlhzBack = ivRemoteWlhzBack;
    this.ivRemoteWlhzBack2 = ivRemoteWlhzBack2;
    this.ivRemoteWlhzHome = ivRemoteWlhzHome;
    this.ivRemoteWlhzMenu = ivRemoteWlhzMenu;
    this.ivRemoteWlhzRename = ivRemoteWlhzRename;
    this.ivRemoteWlhzRight = ivRemoteWlhzRight;
    this.ivRemoteWlhzShang = ivRemoteWlhzShang;
    this.ivRemoteWlhzSource = ivRemoteWlhzSource;
    this.ivRemoteWlhzVolumeAdd = ivRemoteWlhzVolumeAdd;
    this.ivRemoteWlhzVolumeReduce = ivRemoteWlhzVolumeReduce;
    this.ivRemoteWlhzXia = ivRemoteWlhzXia;
    this.ivRemoteWlhzYou = ivRemoteWlhzYou;
    this.ivRemoteWlhzZuo = ivRemoteWlhzZuo;
    this.tvRemoteWlhzName = tvRemoteWlhzName;
  }
}
