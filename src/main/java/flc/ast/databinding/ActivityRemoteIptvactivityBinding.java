/*
 * Declares a ViewDataBinding base that keeps the sixteen views of one remote screen in public
 * final fields, so screen code reaches them by field. A subclass locates each view and passes it
 * in the constructor's fixed order. The constructor forwards the component, root and local field
 * count to ViewDataBinding before it assigns any field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the IPTV remote layout; no layout variables.
 */
public abstract class ActivityRemoteIptvactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoteIptvBack;

  @NonNull
  public final ImageView ivRemoteIptvBack2;

  @NonNull
  public final ImageView ivRemoteIptvMenu;

  @NonNull
  public final ImageView ivRemoteIptvPageLast;

  @NonNull
  public final ImageView ivRemoteIptvPageNext;

  @NonNull
  public final ImageView ivRemoteIptvRename;

  /**
   * Declared as TextView among ImageView neighbours, so only text calls work on it without a cast.
   */
  @NonNull
  public final TextView ivRemoteIptvRight;

  @NonNull
  public final ImageView ivRemoteIptvShang;

  @NonNull
  public final ImageView ivRemoteIptvSignal;

  @NonNull
  public final ImageView ivRemoteIptvSource;

  @NonNull
  public final ImageView ivRemoteIptvVolumeAdd;

  @NonNull
  public final ImageView ivRemoteIptvVolumeReduce;

  @NonNull
  public final ImageView ivRemoteIptvXia;

  @NonNull
  public final ImageView ivRemoteIptvYou;

  @NonNull
  public final ImageView ivRemoteIptvZuo;

  @NonNull
  public final TextView tvRemoteIptvTitle;

  /**
   * Arguments are matched purely by position, in alphabetical order of the field names. Fourteen
   * of them are ImageView, so passing two in the wrong order still compiles and binds the wrong
   * view to a field.
   */
  public ActivityRemoteIptvactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoteIptvBack,
      ImageView ivRemoteIptvBack2,
      ImageView ivRemoteIptvMenu,
      ImageView ivRemoteIptvPageLast,
      ImageView ivRemoteIptvPageNext,
      ImageView ivRemoteIptvRename,
      TextView ivRemoteIptvRight,
      ImageView ivRemoteIptvShang,
      ImageView ivRemoteIptvSignal,
      ImageView ivRemoteIptvSource,
      ImageView ivRemoteIptvVolumeAdd,
      ImageView ivRemoteIptvVolumeReduce,
      ImageView ivRemoteIptvXia,
      ImageView ivRemoteIptvYou,
      ImageView ivRemoteIptvZuo,
      TextView tvRemoteIptvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and is assigned only here, so every reference set now stays the same for
    // the binding's life.
    this.ivRemoteIptvBack = ivRemoteIptvBack;
    this.ivRemoteIptvBack2 = ivRemoteIptvBack2;
    this.ivRemoteIptvMenu = ivRemoteIptvMenu;
    this.ivRemoteIptvPageLast = ivRemoteIptvPageLast;
    this.ivRemoteIptvPageNext = ivRemoteIptvPageNext;
    this.ivRemoteIptvRename = ivRemoteIptvRename;
    this.ivRemoteIptvRight = ivRemoteIptvRight;
    this.ivRemoteIptvShang = ivRemoteIptvShang;
    this.ivRemoteIptvSignal = ivRemoteIptvSignal;
    this.ivRemoteIptvSource = ivRemoteIptvSource;
    this.ivRemoteIptvVolumeAdd = ivRemoteIptvVolumeAdd;
    this.ivRemoteIptvVolumeReduce = ivRemoteIptvVolumeReduce;
    this.ivRemoteIptvXia = ivRemoteIptvXia;
    this.ivRemoteIptvYou = ivRemoteIptvYou;
    this.ivRemoteIptvZuo = ivRemoteIptvZuo;
    this.tvRemoteIptvTitle = tvRemoteIptvTitle;
  }
}
