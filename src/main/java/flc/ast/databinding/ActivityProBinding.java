/*
 * Carries typed references to the cast screen's fourteen views, one final field each, filled once
 * through the constructor. A subclass locates and casts the views and passes them in field order;
 * the class keeps no other state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Holds the views of the cast screen, in alphabetical order.
 */
public abstract class ActivityProBinding extends ViewDataBinding {
  /**
   * container is the only StkEvent5Container here; the three ll fields are StkLinearLayout rows,
   * and the rest are ImageView or TextView.
   */
  @NonNull
  public final StkEvent5Container container;

  @NonNull
  public final ImageView ivProAudio;

  @NonNull
  public final ImageView ivProBack;

  @NonNull
  public final ImageView ivProDisConn;

  @NonNull
  public final ImageView ivProPicture;

  @NonNull
  public final ImageView ivProSearch;

  @NonNull
  public final ImageView ivProVideo;

  @NonNull
  public final StkLinearLayout llProAudio;

  @NonNull
  public final StkLinearLayout llProPic;

  @NonNull
  public final StkLinearLayout llProVideo;

  @NonNull
  public final TextView tvChangeVideo;

  @NonNull
  public final TextView tvProAudio;

  @NonNull
  public final TextView tvProConn;

  @NonNull
  public final TextView tvProPic;

  /**
   * Arguments arrive in alphabetical order of field name. A caller that passes two views of the
   * same type in swapped positions gets no error, only wrong references.
   */
  public ActivityProBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent5Container container, ImageView ivProAudio, ImageView ivProBack, ImageView ivProDisConn,
      ImageView ivProPicture, ImageView ivProSearch, ImageView ivProVideo, StkLinearLayout llProAudio,
      StkLinearLayout llProPic, StkLinearLayout llProVideo, TextView tvChangeVideo, TextView tvProAudio,
      TextView tvProConn, TextView tvProPic) {
    // ViewDataBinding must be constructed first; _localFieldCount tells it how many observable
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivProAudio = ivProAudio;
    this.ivProBack = ivProBack;
    this.ivProDisConn = ivProDisConn;
    this.ivProPicture = ivProPicture;
    this.ivProSearch = ivProSearch;
    this.ivProVideo = ivProVideo;
    this.llProAudio = llProAudio;
    this.llProPic = llProPic;
    this.llProVideo = llProVideo;
    this.tvChangeVideo = tvChangeVideo;
    this.tvProAudio = tvProAudio;
    this.tvProConn = tvProConn;
    this.tvProPic = tvProPic;
  }
}
