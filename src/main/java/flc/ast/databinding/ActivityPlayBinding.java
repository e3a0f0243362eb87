/*
 * Keeps typed references to the player screen's eighteen views, each in a final field set once by
 * the constructor. A subclass finds and casts the views and hands them over in field order; this
 * class holds no other state.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.MyFullScreen;

/**
 * Holds the player screen's views in alphabetical order of their ids.
 */
public abstract class ActivityPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayBack;

  /**
   * ivPlayInfo, ivPlayList, ivPlayPro, ivPlayProDisConn and ivPlayShare are typed TextView despite
   * their prefix, so code must not treat them as ImageView.
   */
  @NonNull
  public final TextView ivPlayInfo;

  @NonNull
  public final TextView ivPlayList;

  @NonNull
  public final ImageView ivPlayLock;

  @NonNull
  public final TextView ivPlayPro;

  @NonNull
  public final TextView ivPlayProDisConn;

  @NonNull
  public final TextView ivPlayShare;

  @NonNull
  public final ImageView ivPlayStart;

  @NonNull
  public final LinearLayout llPlayBottom;

  @NonNull
  public final LinearLayout llPlayPro;

  @NonNull
  public final LinearLayout llPlayTop;

  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final TextView tvPlayLeftText;

  @NonNull
  public final TextView tvPlayName;

  @NonNull
  public final TextView tvPlayProName;

  @NonNull
  public final TextView tvPlayRightText;

  @NonNull
  public final TextView tvPlaySpeed;

  /**
   * Typed as MyFullScreen; the subclass's cast succeeds only when the layout inflates that class
   * at this id.
   */
  @NonNull
  public final MyFullScreen videoView;

  /**
   * Parameter order must match the subclass's casts from slot 1 to 18. Swapping two views of the
   * same type still compiles and runs, but binds the wrong view.
   */
  public ActivityPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayBack, TextView ivPlayInfo, TextView ivPlayList, ImageView ivPlayLock, TextView ivPlayPro, TextView ivPlayProDisConn, TextView ivPlayShare, ImageView ivPlayStart, LinearLayout llPlayBottom, LinearLayout llPlayPro, LinearLayout llPlayTop, SeekBar sbPlay, TextView tvPlayLeftText, TextView tvPlayName, TextView tvPlayProName, TextView tvPlayRightText, TextView tvPlaySpeed, MyFullScreen videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayBack = ivPlayBack;
    this.ivPlayInfo = ivPlayInfo;
    this.ivPlayList = ivPlayList;
    this.ivPlayLock = ivPlayLock;
    this.ivPlayPro = ivPlayPro;
    this.ivPlayProDisConn = ivPlayProDisConn;
    this.ivPlayShare = ivPlayShare;
    this.ivPlayStart = ivPlayStart;
    this.llPlayBottom = llPlayBottom;
    this.llPlayPro = llPlayPro;
    this.llPlayTop = llPlayTop;
    this.sbPlay = sbPlay;
    this.tvPlayLeftText = tvPlayLeftText;
    this.tvPlayName = tvPlayName;
    this.tvPlayProName = tvPlayProName;
    this.tvPlayRightText = tvPlayRightText;
    this.tvPlaySpeed = tvPlaySpeed;
    this.videoView = videoView;
  }
}
