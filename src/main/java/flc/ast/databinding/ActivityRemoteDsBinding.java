/*
 * Holds typed references to twenty-six views of one screen, each in a final field assigned once in
 * the constructor. A subclass locates and casts the views and hands them over in parameter order;
 * the class keeps nothing else.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Typed view fields of the TV remote screen.
 */
public abstract class ActivityRemoteDsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoteDsBack;

  /**
   * ivRemoteDsBack2, ivRemoteDsSetting and ivRemoteDsSignal are StkRelativeLayout containers. The
   * other iv fields are ImageView, except ivRemoteDsRight.
   */
  @NonNull
  public final StkRelativeLayout ivRemoteDsBack2;

  @NonNull
  public final ImageView ivRemoteDsHome;

  @NonNull
  public final ImageView ivRemoteDsMenu;

  @NonNull
  public final ImageView ivRemoteDsRename;

  /**
   * ivRemoteDsRight is a TextView although it carries the iv prefix, so treat it as text and not
   * as an image.
   */
  @NonNull
  public final TextView ivRemoteDsRight;

  @NonNull
  public final StkRelativeLayout ivRemoteDsSetting;

  /**
   * ivRemoteDsShang, ivRemoteDsXia, ivRemoteDsYou and ivRemoteDsZuo are four ImageViews that sit
   * apart in alphabetical order, so they are not adjacent in the parameter list either.
   */
  @NonNull
  public final ImageView ivRemoteDsShang;

  @NonNull
  public final StkRelativeLayout ivRemoteDsSignal;

  @NonNull
  public final ImageView ivRemoteDsSource;

  @NonNull
  public final ImageView ivRemoteDsVolumeAdd;

  @NonNull
  public final ImageView ivRemoteDsVolumeReduce;

  @NonNull
  public final ImageView ivRemoteDsXia;

  @NonNull
  public final ImageView ivRemoteDsYou;

  @NonNull
  public final ImageView ivRemoteDsZuo;

  /**
   * tvKeyboard0 to tvKeyboard9 are ten TextViews indexed by digit. Code that addresses them by
   * number must map 0 to 9 onto these separate fields, as no array is kept.
   */
  @NonNull
  public final TextView tvKeyboard0;

  @NonNull
  public final TextView tvKeyboard1;

  @NonNull
  public final TextView tvKeyboard2;

  @NonNull
  public final TextView tvKeyboard3;

  @NonNull
  public final TextView tvKeyboard4;

  @NonNull
  public final TextView tvKeyboard5;

  @NonNull
  public final TextView tvKeyboard6;

  @NonNull
  public final TextView tvKeyboard7;

  @NonNull
  public final TextView tvKeyboard8;

  @NonNull
  public final TextView tvKeyboard9;

  /**
   * Besides ivRemoteDsRight, tvRemoteDsName is the only TextView outside the keyboard group.
   */
  @NonNull
  public final TextView tvRemoteDsName;

  /**
   * Every parameter lines up with the field of the same name. Since the ten keyboard TextViews
   * share a type, passing them in the wrong order would compile and silently mislabel them.
   */
  public ActivityRemoteDsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoteDsBack,
      StkRelativeLayout ivRemoteDsBack2,
      ImageView ivRemoteDsHome,
      ImageView ivRemoteDsMenu,
      ImageView ivRemoteDsRename,
      TextView ivRemoteDsRight,
      StkRelativeLayout ivRemoteDsSetting,
      ImageView ivRemoteDsShang,
      StkRelativeLayout ivRemoteDsSignal,
      ImageView ivRemoteDsSource,
      ImageView ivRemoteDsVolumeAdd,
      ImageView ivRemoteDsVolumeReduce,
      ImageView ivRemoteDsXia,
      ImageView ivRemoteDsYou,
      ImageView ivRemoteDsZuo,
      TextView tvKeyboard0,
      TextView tvKeyboard1,
      TextView tvKeyboard2,
      TextView tvKeyboard3,
      TextView tvKeyboard4,
      TextView tvKeyboard5,
      TextView tvKeyboard6,
      TextView tvKeyboard7,
      TextView tvKeyboard8,
      TextView tvKeyboard9,
      TextView tvRemoteDsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoteDsBack = ivRemoteDsBack;
    this.ivRemoteDsBack2 = ivRemoteDsBack2;
    this.ivRemoteDsHome = ivRemoteDsHome;
    this.ivRemoteDsMenu = ivRemoteDsMenu;
    this.ivRemoteDsRename = ivRemoteDsRename;
    this.ivRemoteDsRight = ivRemoteDsRight;
    this.ivRemoteDsSetting = ivRemoteDsSetting;
    this.ivRemoteDsShang = ivRemoteDsShang;
    this.ivRemoteDsSignal = ivRemoteDsSignal;
    this.ivRemoteDsSource = ivRemoteDsSource;
    this.ivRemoteDsVolumeAdd = ivRemoteDsVolumeAdd;
    this.ivRemoteDsVolumeReduce = ivRemoteDsVolumeReduce;
    this.ivRemoteDsXia = ivRemoteDsXia;
    this.ivRemoteDsYou = ivRemoteDsYou;
    this.ivRemoteDsZuo = ivRemoteDsZuo;
    this.tvKeyboard0 = tvKeyboard0;
    this.tvKeyboard1 = tvKeyboard1;
    this.tvKeyboard2 = tvKeyboard2;
    this.tvKeyboard3 = tvKeyboard3;
    this.tvKeyboard4 = tvKeyboard4;
    this.tvKeyboard5 = tvKeyboard5;
    this.tvKeyboard6 = tvKeyboard6;
    this.tvKeyboard7 = tvKeyboard7;
    this.tvKeyboard8 = tvKeyboard8;
    this.tvKeyboard9 = tvKeyboard9;
    this.tvRemoteDsName = tvRemoteDsName;
  }
}
