/*
 * Declares a ViewDataBinding base whose public final fields keep the seventeen views of one remote
 * screen for screen code. A subclass finds the views and passes them in the constructor's fixed
 * order. The constructor forwards the component, root and local field count to ViewDataBinding and
 * then assigns every field once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the air cleaner remote layout; no layout variables.
 */
public abstract class ActivityRemoteJhqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoteJhqAuto;

  @NonNull
  public final ImageView ivRemoteJhqBack;

  @NonNull
  public final ImageView ivRemoteJhqFl;

  @NonNull
  public final ImageView ivRemoteJhqLight;

  @NonNull
  public final ImageView ivRemoteJhqMode;

  @NonNull
  public final ImageView ivRemoteJhqPowerAdd;

  @NonNull
  public final ImageView ivRemoteJhqPowerReduce;

  @NonNull
  public final ImageView ivRemoteJhqRename;

  /**
   * The only TextView among the iv-prefixed fields, so it offers text calls but no image calls
   * without a cast.
   */
  @NonNull
  public final TextView ivRemoteJhqRight;

  @NonNull
  public final ImageView ivRemoteJhqShang;

  @NonNull
  public final ImageView ivRemoteJhqSource;

  @NonNull
  public final ImageView ivRemoteJhqStrength;

  @NonNull
  public final ImageView ivRemoteJhqTime;

  @NonNull
  public final ImageView ivRemoteJhqXia;

  @NonNull
  public final ImageView ivRemoteJhqYou;

  @NonNull
  public final ImageView ivRemoteJhqZuo;

  @NonNull
  public final TextView tvRemoteJhqName;

  /**
   * Parameters are positional and follow alphabetical order of the field names, for example Auto
   * first and Zuo sixteenth. Since fifteen of them are ImageView, any reordering of those compiles
   * yet binds the wrong view to a field.
   */
  public ActivityRemoteJhqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoteJhqAuto,
      ImageView ivRemoteJhqBack,
      ImageView ivRemoteJhqFl,
      ImageView ivRemoteJhqLight,
      ImageView ivRemoteJhqMode,
      ImageView ivRemoteJhqPowerAdd,
      ImageView ivRemoteJhqPowerReduce,
      ImageView ivRemoteJhqRename,
      TextView ivRemoteJhqRight,
      ImageView ivRemoteJhqShang,
      ImageView ivRemoteJhqSource,
      ImageView ivRemoteJhqStrength,
      ImageView ivRemoteJhqTime,
      ImageView ivRemoteJhqXia,
      ImageView ivRemoteJhqYou,
      ImageView ivRemoteJhqZuo,
      TextView tvRemoteJhqName) {
    // super runs before the assignments, so ViewDataBinding holds the root before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoteJhqAuto = ivRemoteJhqAuto;
    this.ivRemoteJhqBack = ivRemoteJhqBack;
    this.ivRemoteJhqFl = ivRemoteJhqFl;
    this.ivRemoteJhqLight = ivRemoteJhqLight;
    this.ivRemoteJhqMode = ivRemoteJhqMode;
    this.ivRemoteJhqPowerAdd = ivRemoteJhqPowerAdd;
    this.ivRemoteJhqPowerReduce = ivRemoteJhqPowerReduce;
    this.ivRemoteJhqRename = ivRemoteJhqRename;
    this.ivRemoteJhqRight = ivRemoteJhqRight;
    this.ivRemoteJhqShang = ivRemoteJhqShang;
    this.ivRemoteJhqSource = ivRemoteJhqSource;
    this.ivRemoteJhqStrength = ivRemoteJhqStrength;
    this.ivRemoteJhqTime = ivRemoteJhqTime;
    this.ivRemoteJhqXia = ivRemoteJhqXia;
    this.ivRemoteJhqYou = ivRemoteJhqYou;
    this.ivRemoteJhqZuo = ivRemoteJhqZuo;
    this.tvRemoteJhqName = tvRemoteJhqName;
  }
}
