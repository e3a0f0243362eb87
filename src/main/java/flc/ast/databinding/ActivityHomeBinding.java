/*
 * Declares typed references to the home screen's eight views, one final field each, set once
 * through the constructor. A subclass locates the views, casts them and passes them in; this class
 * only stores them, so the constructor's parameter order must match the casts that subclass makes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the home screen's views in alphabetical order.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHomeContent;

  @NonNull
  public final StkRecycleView rvHomeVideo;

  @NonNull
  public final TextView tvHomeCast;

  @NonNull
  public final TextView tvHomeChangePwd;

  @NonNull
  public final TextView tvHomeMovie;

  @NonNull
  public final TextView tvHomeRemote;

  @NonNull
  public final TextView tvHomeVault;

  @NonNull
  public final TextView tvHomeVideo;

  /**
   * Takes the views in the same alphabetical order as the fields; two TextViews swapped by a
   * caller would land in the wrong fields without any error.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHomeContent, StkRecycleView rvHomeVideo, TextView tvHomeCast, TextView tvHomeChangePwd, TextView tvHomeMovie,
      TextView tvHomeRemote, TextView tvHomeVault, TextView tvHomeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomeContent = flHomeContent;
    this.rvHomeVideo = rvHomeVideo;
    this.tvHomeCast = tvHomeCast;
    this.tvHomeChangePwd = tvHomeChangePwd;
    this.tvHomeMovie = tvHomeMovie;
    this.tvHomeRemote = tvHomeRemote;
    this.tvHomeVault = tvHomeVault;
    this.tvHomeVideo = tvHomeVideo;
  }
}
