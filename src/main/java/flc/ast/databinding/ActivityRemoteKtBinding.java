/*
 * Declares a ViewDataBinding base whose public final fields hold seventeen views of one remote
 * screen. These include ImageViews, three StkRelativeLayout containers, a SwitchSeekBar and
 * several TextViews. A subclass finds the views and passes them to the constructor positionally.
 * The constructor forwards the component, root and local field count to ViewDataBinding and then
 * stores each view once. The constructor's order is neither alphabetical nor the order of the
 * field declarations, so it alone fixes which argument becomes which field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.SwitchSeekBar;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Typed view fields of the AC remote screen, named as the screen reads them (ids: ivRemoteKtFx for the wind direction, sbRemoteKtFs for the wind speed, tvRemoteKtNoOpen for the power-off mark, ...Icon/MsName for the images and mode name).
 */
public abstract class ActivityRemoteKtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoteKtBack;

  /**
   * A StkRelativeLayout container, so only container and listener calls apply; ivRemoteKtSf and
   * ivRemoteKtWindDir share this type.
   */
  @NonNull
  public final StkRelativeLayout ivRemoteKtMs;

  @NonNull
  public final ImageView ivRemoteKtMsImg;

  /**
   * A TextView, not an image, even though it uses the iv prefix.
   */
  @NonNull
  public final TextView ivRemoteKtPowerOff;

  @NonNull
  public final ImageView ivRemoteKtRename;

  @NonNull
  public final StkRelativeLayout ivRemoteKtSf;

  @NonNull
  public final ImageView ivRemoteKtSfImg;

  @NonNull
  public final ImageView ivRemoteKtSource;

  @NonNull
  public final ImageView ivRemoteKtTempAdd;

  @NonNull
  public final ImageView ivRemoteKtTempReduce;

  @NonNull
  public final StkRelativeLayout ivRemoteKtWindDir;

  @NonNull
  public final ImageView ivRemoteKtWindDirImg;

  /**
   * Typed as SwitchSeekBar from flc.ast.utils, so code uses that class's own API here.
   */
  @NonNull
  public final SwitchSeekBar sbRemoteKtWindSpeed;

  @NonNull
  public final TextView tvRemoteKtMs;

  @NonNull
  public final TextView tvRemoteKtName;

  @NonNull
  public final TextView tvRemoteKtTemp;

  @NonNull
  public final TextView tvRemoteKtTempUnit;

  /**
   * Arguments map by position. ivRemoteKtWindDir is second, right after ivRemoteKtBack, and
   * ivRemoteKtPowerOff is fifteenth, between tvRemoteKtName and tvRemoteKtTemp. Passing TextViews
   * in the wrong spots still compiles but fills the wrong fields.
   */
  public ActivityRemoteKtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoteKtBack,
      StkRelativeLayout ivRemoteKtWindDir,
      ImageView ivRemoteKtWindDirImg,
      StkRelativeLayout ivRemoteKtMs,
      ImageView ivRemoteKtMsImg,
      ImageView ivRemoteKtRename,
      StkRelativeLayout ivRemoteKtSf,
      ImageView ivRemoteKtSfImg,
      ImageView ivRemoteKtSource,
      ImageView ivRemoteKtTempAdd,
      ImageView ivRemoteKtTempReduce,
      SwitchSeekBar sbRemoteKtWindSpeed,
      TextView tvRemoteKtMs,
      TextView tvRemoteKtName,
      TextView ivRemoteKtPowerOff,
      TextView tvRemoteKtTemp,
      TextView tvRemoteKtTempUnit) {
    // super comes first, so ViewDataBinding holds the root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoteKtBack = ivRemoteKtBack;
    this.ivRemoteKtWindDir = ivRemoteKtWindDir;
    this.ivRemoteKtWindDirImg = ivRemoteKtWindDirImg;
    this.ivRemoteKtMs = ivRemoteKtMs;
    this.ivRemoteKtMsImg = ivRemoteKtMsImg;
    this.ivRemoteKtRename = ivRemoteKtRename;
    this.ivRemoteKtSf = ivRemoteKtSf;
    this.ivRemoteKtSfImg = ivRemoteKtSfImg;
    this.ivRemoteKtSource = ivRemoteKtSource;
    this.ivRemoteKtTempAdd = ivRemoteKtTempAdd;
    this.ivRemoteKtTempReduce = ivRemoteKtTempReduce;
    this.sbRemoteKtWindSpeed = sbRemoteKtWindSpeed;
    this.tvRemoteKtMs = tvRemoteKtMs;
    this.tvRemoteKtName = tvRemoteKtName;
    this.ivRemoteKtPowerOff = ivRemoteKtPowerOff;
    this.tvRemoteKtTemp = tvRemoteKtTemp;
    this.tvRemoteKtTempUnit = tvRemoteKtTempUnit;
  }
}
