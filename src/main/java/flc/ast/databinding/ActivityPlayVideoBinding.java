/*
 * Declares the play-video screen binding as holding a single final StandardGSYVideoPlayer field,
 * set once from the constructor while the remaining arguments go to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer gsyVv;

  public ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer gsyVv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyVv = gsyVv;
  }
}
