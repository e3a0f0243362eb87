package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binds the sweeping robot remote layout; no layout variables.
 */
public abstract class ActivityRemoteJqrBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eighthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ImageView ivRemoteJqrBack;

  @NonNull
  public final StkRelativeLayout relativeLayoutFirst;

  @NonNull
  public final StkRelativeLayout relativeLayoutFourth;

  @NonNull
  public final StkRelativeLayout relativeLayoutSecond;

  @NonNull
  public final StkRelativeLayout relativeLayoutThird;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView titleText;

  public ActivityRemoteJqrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout relativeLayoutFirst,
      StkRelativeLayout relativeLayoutSecond,
      ImageView ivRemoteJqrBack,
      StkRelativeLayout relativeLayoutThird,
      TextView titleText,
      StkRelativeLayout relativeLayoutFourth,
      ImageView firstImage,
      TextView secondText,
      ImageView secondImage,
      ImageView thirdImage,
      ImageView fourthImage,
      ImageView fifthImage,
      TextView thirdText,
      ImageView sixthImage,
      ImageView seventhImage,
      ImageView eighthImage,
      TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.ivRemoteJqrBack = ivRemoteJqrBack;
    this.relativeLayoutThird = relativeLayoutThird;
    this.titleText = titleText;
    this.relativeLayoutFourth = relativeLayoutFourth;
    this.firstImage = firstImage;
    this.secondText = secondText;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.thirdText = thirdText;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.eighthImage = eighthImage;
    this.fourthText = fourthText;
  }
}
