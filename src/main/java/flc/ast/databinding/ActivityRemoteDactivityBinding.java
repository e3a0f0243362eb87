/*
 * Holds typed references to fourteen views of one screen, each in a final field set once by the
 * constructor. A subclass finds and casts the views and passes them in parameter order; nothing
 * else is stored.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds the light remote layout; no layout variables.
 */
public abstract class ActivityRemoteDactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoteDBack;

  /**
   * ivRemoteDBack2, ivRemoteDHome and ivRemoteDMenu are StkRelativeLayout containers, not
   * ImageView, even though they share the iv prefix with the image fields.
   */
  @NonNull
  public final StkRelativeLayout ivRemoteDBack2;

  @NonNull
  public final ImageView ivRemoteDBrightnessAdd;

  @NonNull
  public final ImageView ivRemoteDBrightnessReduce;

  @NonNull
  public final StkRelativeLayout ivRemoteDHome;

  @NonNull
  public final StkRelativeLayout ivRemoteDMenu;

  @NonNull
  public final ImageView ivRemoteDRename;

  @NonNull
  public final ImageView ivRemoteDSource;

  /**
   * tvRemoteDColor0 to tvRemoteDColor4 are five separate TextViews numbered from 0; no array holds
   * them, so code that addresses them by index must map each number to its field.
   */
  @NonNull
  public final TextView tvRemoteDColor0;

  @NonNull
  public final TextView tvRemoteDColor1;

  @NonNull
  public final TextView tvRemoteDColor2;

  @NonNull
  public final TextView tvRemoteDColor3;

  @NonNull
  public final TextView tvRemoteDColor4;

  @NonNull
  public final TextView tvRemoteDName;

  /**
   * Parameter order follows the fields. Two same-typed views passed in swapped order, such as two
   * colour TextViews, would bind to the wrong fields without error.
   */
  public ActivityRemoteDactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoteDBack,
      StkRelativeLayout ivRemoteDBack2,
      ImageView ivRemoteDBrightnessAdd,
      ImageView ivRemoteDBrightnessReduce,
      StkRelativeLayout ivRemoteDHome,
      StkRelativeLayout ivRemoteDMenu,
      ImageView ivRemoteDRename,
      ImageView ivRemoteDSource,
      TextView tvRemoteDColor0,
      TextView tvRemoteDColor1,
      TextView tvRemoteDColor2,
      TextView tvRemoteDColor3,
      TextView tvRemoteDColor4,
      TextView tvRemoteDName) {
    // The superclass is built before any field is set, and it receives the observed-field count
    // chosen by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoteDBack = ivRemoteDBack;
    this.ivRemoteDBack2 = ivRemoteDBack2;
    this.ivRemoteDBrightnessAdd = ivRemoteDBrightnessAdd;
    this.ivRemoteDBrightnessReduce = ivRemoteDBrightnessReduce;
    this.ivRemoteDHome = ivRemoteDHome;
    this.ivRemoteDMenu = ivRemoteDMenu;
    this.ivRemoteDRename = ivRemoteDRename;
    this.ivRemoteDSource = ivRemoteDSource;
    this.tvRemoteDColor0 = tvRemoteDColor0;
    this.tvRemoteDColor1 = tvRemoteDColor1;
    this.tvRemoteDColor2 = tvRemoteDColor2;
    this.tvRemoteDColor3 = tvRemoteDColor3;
    this.tvRemoteDColor4 = tvRemoteDColor4;
    this.tvRemoteDName = tvRemoteDName;
  }
}
