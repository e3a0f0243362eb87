/*
 * Declares the audio playback screen binding: nine final view fields, from play controls and a
 * seek bar to text labels and a list, each assigned once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityProAudioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayStart;

  @NonNull
  public final ImageView ivProAudioBack;

  @NonNull
  public final ImageView ivProNext;

  @NonNull
  public final ImageView ivProPre;

  @NonNull
  public final StkRecycleView rvProAudioList;

  /**
   * Named playSeekBar but filled from the sbPlay argument; ActivityProAudioBindingImpl passes the
   * view mapped from R.id.sbPlay.
   */
  @NonNull
  public final SeekBar playSeekBar;

  /**
   * Likewise playLeftText and playName take the tvPlayLeftText and tvPlayName arguments, so layout
   * ids and field names differ.
   */
  @NonNull
  public final TextView playLeftText;

  @NonNull
  public final TextView playName;

  @NonNull
  public final TextView tvPlayRightText;

  public ActivityProAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayStart, ImageView ivProAudioBack, ImageView ivProNext, ImageView ivProPre,
      StkRecycleView rvProAudioList, SeekBar sbPlay, TextView tvPlayLeftText, TextView tvPlayName,
      TextView tvPlayRightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayStart = ivPlayStart;
    this.ivProAudioBack = ivProAudioBack;
    this.ivProNext = ivProNext;
    this.ivProPre = ivProPre;
    this.rvProAudioList = rvProAudioList;
    this.playSeekBar = sbPlay;
    this.playLeftText = tvPlayLeftText;
    this.playName = tvPlayName;
    this.tvPlayRightText = tvPlayRightText;
  }
}
