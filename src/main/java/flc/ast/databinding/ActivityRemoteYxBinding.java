/*
 * Keeps a public final reference to each id-bearing view of its remote layout. These are assigned
 * once in the constructor from views a subclass supplies, while ViewDataBinding takes the
 * component, root and observed-field count. It has the same views as the Wlhz binding and no Scale
 * views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds the audio remote layout; no layout variables.
 */
public abstract class ActivityRemoteYxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoteYxBack;

  /**
   * Back2, Home and Menu are StkRelativeLayout containers, though their names start with iv.
   */
  @NonNull
  public final StkRelativeLayout ivRemoteYxBack2;

  @NonNull
  public final StkRelativeLayout ivRemoteYxHome;

  @NonNull
  public final StkRelativeLayout ivRemoteYxMenu;

  @NonNull
  public final ImageView ivRemoteYxRename;

  /**
   * A TextView, although it is named like an image view.
   */
  @NonNull
  public final TextView ivRemoteYxRight;

  @NonNull
  public final ImageView ivRemoteYxShang;

  @NonNull
  public final ImageView ivRemoteYxSource;

  @NonNull
  public final ImageView ivRemoteYxVolumeAdd;

  @NonNull
  public final ImageView ivRemoteYxVolumeReduce;

  @NonNull
  public final ImageView ivRemoteYxXia;

  @NonNull
  public final ImageView ivRemoteYxYou;

  @NonNull
  public final ImageView ivRemoteYxZuo;

  @NonNull
  public final TextView tvRemoteYxName;

  /**
   * Parameters arrive in a fixed order that a subclass must follow. Several share the ImageView
   * type, so a swapped pair compiles but binds the wrong views.
   */
  public ActivityRemoteYxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoteYxBack,
      StkRelativeLayout ivRemoteYxBack2,
      StkRelativeLayout ivRemoteYxHome,
      StkRelativeLayout ivRemoteYxMenu,
      ImageView ivRemoteYxRename,
      TextView ivRemoteYxRight,
      ImageView ivRemoteYxShang,
      ImageView ivRemoteYxSource,
      ImageView ivRemoteYxVolumeAdd,
      ImageView ivRemoteYxVolumeReduce,
      ImageView ivRemoteYxXia,
      ImageView ivRemoteYxYou,
      ImageView ivRemoteYxZuo,
      TextView tvRemoteYxName) {
    // ViewDataBinding records the root view here, before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoteYxBack = ivRemoteYxBack;
    this.ivRemoteYxBack2 = ivRemoteYxBack2;
    this.ivRemoteYxHome = ivRemoteYxHome;
    this.ivRemoteYxMenu = ivRemoteYxMenu;
    this.ivRemoteYxRename = ivRemoteYxRename;
    this.ivRemoteYxRight = ivRemoteYxRight;
    this.ivRemoteYxShang = ivRemoteYxShang;
    this.ivRemoteYxSource = ivRemoteYxSource;
    this.ivRemoteYxVolumeAdd = ivRemoteYxVolumeAdd;
    this.ivRemoteYxVolumeReduce = ivRemoteYxVolumeReduce;
    this.ivRemoteYxXia = ivRemoteYxXia;
    this.ivRemoteYxYou = ivRemoteYxYou;
    this.ivRemoteYxZuo = ivRemoteYxZuo;
    this.tvRemoteYxName = tvRemoteYxName;
  }
}
