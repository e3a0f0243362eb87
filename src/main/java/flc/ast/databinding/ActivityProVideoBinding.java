/*
 * Declares the video playback screen binding: ten final view fields covering playback buttons, a
 * back button, a list, a seek bar, three labels and an android VideoView, each assigned once by
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityProVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayStart;

  @NonNull
  public final ImageView ivProNext;

  @NonNull
  public final ImageView ivProPre;

  @NonNull
  public final ImageView ivProVideoBack;

  @NonNull
  public final StkRecycleView rvProVideoList;

  @NonNull
  public final SeekBar playSeekBar;

  @NonNull
  public final TextView playLeftText;

  @NonNull
  public final TextView playName;

  @NonNull
  public final TextView tvPlayRightText;

  @NonNull
  public final VideoView videoView;

  public ActivityProVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayStart, ImageView ivProNext, ImageView ivProPre, ImageView ivProVideoBack,
      StkRecycleView rvProVideoList, SeekBar sbPlay, TextView tvPlayLeftText, TextView tvPlayName,
      TextView tvPlayRightText, VideoView videoView) {
    // _localFieldCount is the number of observable fields the superclass tracks;
    // ActivityProVideoBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayStart = ivPlayStart;
    this.ivProNext = ivProNext;
    this.ivProPre = ivProPre;
    this.ivProVideoBack = ivProVideoBack;
    this.rvProVideoList = rvProVideoList;
    // playSeekBar, playLeftText and playName are filled from the sbPlay, tvPlayLeftText and
    // tvPlayName arguments; ActivityProVideoBindingImpl supplies those from the views with the
    // matching layout ids.
    this.playSeekBar = sbPlay;
    this.playLeftText = tvPlayLeftText;
    this.playName = tvPlayName;
    this.tvPlayRightText = tvPlayRightText;
    this.videoView = videoView;
  }
}
