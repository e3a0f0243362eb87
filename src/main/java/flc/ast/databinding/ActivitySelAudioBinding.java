/*
 * Holds the views of an audio-selection screen: a start icon, a back icon, an empty-state image
 * and the audio list. Each one is fixed at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView startImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final StkRecycleView audioList;

  /**
   * Stores the views in the order given. The subclass must pass them in this same order.
   */
  public ActivitySelAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView startImage, ImageView backImage, ImageView noDataImage, StkRecycleView audioList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startImage = startImage;
    this.backImage = backImage;
    this.noDataImage = noDataImage;
    this.audioList = audioList;
  }
}
