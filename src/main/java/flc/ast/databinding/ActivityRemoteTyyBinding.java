/*
 * Holds a typed reference to each id-bearing view of its remote layout so screen code can reach
 * them without findViewById. The fields are public and final, and a subclass constructor sets them
 * once while also handing the binding component, root view and observed-field count to
 * ViewDataBinding. Unlike the Wlhz and Yx bindings, it also carries the ScaleOn and ScaleOff image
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
 * Binds the projector remote layout; no layout variables.
 */
public abstract class ActivityRemoteTyyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoteTyyBack;

  /**
   * Despite the iv prefix, this field and the next two are StkRelativeLayout containers rather
   * than ImageViews.
   */
  @NonNull
  public final StkRelativeLayout ivRemoteTyyBack2;

  @NonNull
  public final StkRelativeLayout ivRemoteTyyHome;

  @NonNull
  public final StkRelativeLayout ivRemoteTyyMenu;

  @NonNull
  public final ImageView ivRemoteTyyRename;

  /**
   * Declared as a TextView despite the iv prefix, so casting it to ImageView would fail.
   */
  @NonNull
  public final TextView ivRemoteTyyRight;

  @NonNull
  public final ImageView ivRemoteTyyScaleOff;

  @NonNull
  public final ImageView ivRemoteTyyScaleOn;

  @NonNull
  public final ImageView ivRemoteTyyShang;

  @NonNull
  public final ImageView ivRemoteTyySource;

  @NonNull
  public final ImageView ivRemoteTyyVolumeAdd;

  @NonNull
  public final ImageView ivRemoteTyyVolumeReduce;

  @NonNull
  public final ImageView ivRemoteTyyXia;

  @NonNull
  public final ImageView ivRemoteTyyYou;

  @NonNull
  public final ImageView ivRemoteTyyZuo;

  @NonNull
  public final TextView tvRemoteTyyName;

  /**
   * A subclass must pass the views in this exact order. Many parameters share the ImageView type,
   * so swapping two of them would still compile but bind the wrong views.
   */
  public ActivityRemoteTyyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoteTyyBack,
      StkRelativeLayout ivRemoteTyyBack2,
      StkRelativeLayout ivRemoteTyyHome,
      StkRelativeLayout ivRemoteTyyMenu,
      ImageView ivRemoteTyyRename,
      TextView ivRemoteTyyRight,
      ImageView ivRemoteTyyScaleOff,
      ImageView ivRemoteTyyScaleOn,
      ImageView ivRemoteTyyShang,
      ImageView ivRemoteTyySource,
      ImageView ivRemoteTyyVolumeAdd,
      ImageView ivRemoteTyyVolumeReduce,
      ImageView ivRemoteTyyXia,
      ImageView ivRemoteTyyYou,
      ImageView ivRemoteTyyZuo,
      TextView tvRemoteTyyName) {
    // ViewDataBinding records the root and component here, and the count tells it how many
    // observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoteTyyBack = ivRemoteTyyBack;
    this.ivRemoteTyyBack2 = ivRemoteTyyBack2;
    this.ivRemoteTyyHome = ivRemoteTyyHome;
    this.ivRemoteTyyMenu = ivRemoteTyyMenu;
    this.ivRemoteTyyRename = ivRemoteTyyRename;
    this.ivRemoteTyyRight = ivRemoteTyyRight;
    this.ivRemoteTyyScaleOff = ivRemoteTyyScaleOff;
    this.ivRemoteTyyScaleOn = ivRemoteTyyScaleOn;
    this.ivRemoteTyyShang = ivRemoteTyyShang;
    this.ivRemoteTyySource = ivRemoteTyySource;
    this.ivRemoteTyyVolumeAdd = ivRemoteTyyVolumeAdd;
    this.ivRemoteTyyVolumeReduce = ivRemoteTyyVolumeReduce;
    this.ivRemoteTyyXia = ivRemoteTyyXia;
    this.ivRemoteTyyYou = ivRemoteTyyYou;
    this.ivRemoteTyyZuo = ivRemoteTyyZuo;
    this.tvRemoteTyyName = tvRemoteTyyName;
  }
}
