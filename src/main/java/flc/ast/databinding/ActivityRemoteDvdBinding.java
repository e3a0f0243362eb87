/*
 * Holds typed references to seventeen views of one screen, each in a final field assigned once in
 * the constructor. ActivityRemoteDvdBindingImpl fills them from its slot array in the same order,
 * slot 1 to 17; the class keeps no other state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the DVD remote layout; no layout variables.
 */
public abstract class ActivityRemoteDvdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoteDvdBack;

  /**
   * Here ivRemoteDvdBack2 is an ImageView, whereas the two other screens with a Back2 field hold a
   * StkRelativeLayout there.
   */
  @NonNull
  public final ImageView ivRemoteDvdBack2;

  @NonNull
  public final ImageView ivRemoteDvdEject;

  @NonNull
  public final ImageView ivRemoteDvdFast;

  @NonNull
  public final ImageView ivRemoteDvdMenu;

  @NonNull
  public final ImageView ivRemoteDvdRename;

  /**
   * ivRemoteDvdRight is a TextView despite the iv prefix; every other iv field is an ImageView.
   */
  @NonNull
  public final TextView ivRemoteDvdRight;

  @NonNull
  public final ImageView ivRemoteDvdShang;

  @NonNull
  public final ImageView ivRemoteDvdSource;

  @NonNull
  public final ImageView ivRemoteDvdStart;

  @NonNull
  public final ImageView ivRemoteDvdStop;

  @NonNull
  public final ImageView ivRemoteDvdVolumeAdd;

  @NonNull
  public final ImageView ivRemoteDvdVolumeReduce;

  @NonNull
  public final ImageView ivRemoteDvdXia;

  @NonNull
  public final ImageView ivRemoteDvdYou;

  @NonNull
  public final ImageView ivRemoteDvdZuo;

  @NonNull
  public final TextView tvRemoteDvdName;

  /**
   * The order here must match ActivityRemoteDvdBindingImpl's casts: parameter n receives
   * bindings[n], so ivRemoteDvdBack gets slot 1 and tvRemoteDvdName gets slot 17. Adding a field
   * without renumbering there shifts every later view into the wrong field.
   */
  public ActivityRemoteDvdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoteDvdBack,
      ImageView ivRemoteDvdBack2,
      ImageView ivRemoteDvdEject,
      ImageView ivRemoteDvdFast,
      ImageView ivRemoteDvdMenu,
      ImageView ivRemoteDvdRename,
      TextView ivRemoteDvdRight,
      ImageView ivRemoteDvdShang,
      ImageView ivRemoteDvdSource,
      ImageView ivRemoteDvdStart,
      ImageView ivRemoteDvdStop,
      ImageView ivRemoteDvdVolumeAdd,
      ImageView ivRemoteDvdVolumeReduce,
      ImageView ivRemoteDvdXia,
      ImageView ivRemoteDvdYou,
      ImageView ivRemoteDvdZuo,
      TextView tvRemoteDvdName) {
    // Lets ViewDataBinding record the root and the count of observed fields, which the subclass
    // passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoteDvdBack = ivRemoteDvdBack;
    this.ivRemoteDvdBack2 = ivRemoteDvdBack2;
    this.ivRemoteDvdEject = ivRemoteDvdEject;
    this.ivRemoteDvdFast = ivRemoteDvdFast;
    this.ivRemoteDvdMenu = ivRemoteDvdMenu;
    this.ivRemoteDvdRename = ivRemoteDvdRename;
    this.ivRemoteDvdRight = ivRemoteDvdRight;
    this.ivRemoteDvdShang = ivRemoteDvdShang;
    this.ivRemoteDvdSource = ivRemoteDvdSource;
    this.ivRemoteDvdStart = ivRemoteDvdStart;
    this.ivRemoteDvdStop = ivRemoteDvdStop;
    this.ivRemoteDvdVolumeAdd = ivRemoteDvdVolumeAdd;
    this.ivRemoteDvdVolumeReduce = ivRemoteDvdVolumeReduce;
    this.ivRemoteDvdXia = ivRemoteDvdXia;
    this.ivRemoteDvdYou = ivRemoteDvdYou;
    this.ivRemoteDvdZuo = ivRemoteDvdZuo;
    this.tvRemoteDvdName = tvRemoteDvdName;
  }
}
