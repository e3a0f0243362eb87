/*
 * Declares a ViewDataBinding base that holds the twenty-six views of one remote screen in public
 * final fields. These are fifteen controls, ten digit keys and a name text. A subclass finds every
 * view and passes it positionally to the constructor. The constructor forwards the component, root
 * and local field count to ViewDataBinding first, then stores each view once, so screen code can
 * attach listeners or set text through the fields without looking views up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the set-top box remote layout; no layout variables.
 */
public abstract class ActivityRemoteJdhBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoteJdhBack;

  @NonNull
  public final ImageView ivRemoteJdhBack2;

  @NonNull
  public final ImageView ivRemoteJdhMenu;

  @NonNull
  public final ImageView ivRemoteJdhNext;

  @NonNull
  public final ImageView ivRemoteJdhPre;

  @NonNull
  public final ImageView ivRemoteJdhRename;

  /**
   * Unlike most iv-prefixed fields here it is a TextView, so text methods apply and image methods
   * don't without a cast.
   */
  @NonNull
  public final TextView ivRemoteJdhRight;

  @NonNull
  public final ImageView ivRemoteJdhShang;

  @NonNull
  public final ImageView ivRemoteJdhSignal;

  @NonNull
  public final ImageView ivRemoteJdhSource;

  @NonNull
  public final ImageView ivRemoteJdhVolumeAdd;

  @NonNull
  public final ImageView ivRemoteJdhVolumeReduce;

  @NonNull
  public final ImageView ivRemoteJdhXia;

  @NonNull
  public final ImageView ivRemoteJdhYou;

  @NonNull
  public final ImageView ivRemoteJdhZuo;

  /**
   * The ten keys are separate fields, tvKeyboard0 to tvKeyboard9, rather than an array. Code that
   * picks a key by digit must map the digit to the field itself; for example, 3 maps to
   * tvKeyboard3.
   */
  @NonNull
  public final TextView tvKeyboard0;

  @NonNull
  public final TextView tvKeyboard1;

  @NonNull
  public final TextView tvKeyboard2;

  @NonNull
  public final TextView tvKeyboard3;

  @NonNull
  public final TextView tvKeyboard4;

  @NonNull
  public final TextView tvKeyboard5;

  @NonNull
  public final TextView tvKeyboard6;

  @NonNull
  public final TextView tvKeyboard7;

  @NonNull
  public final TextView tvKeyboard8;

  @NonNull
  public final TextView tvKeyboard9;

  @NonNull
  public final TextView tvRemoteJdhName;

  /**
   * All twenty-six arguments are positional, in alphabetical order of the field names, and most
   * share ImageView or TextView types. A call that reorders two of the same type still compiles
   * but fills the wrong fields.
   */
  public ActivityRemoteJdhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoteJdhBack,
      ImageView ivRemoteJdhBack2,
      ImageView ivRemoteJdhMenu,
      ImageView ivRemoteJdhNext,
      ImageView ivRemoteJdhPre,
      ImageView ivRemoteJdhRename,
      TextView ivRemoteJdhRight,
      ImageView ivRemoteJdhShang,
      ImageView ivRemoteJdhSignal,
      ImageView ivRemoteJdhSource,
      ImageView ivRemoteJdhVolumeAdd,
      ImageView ivRemoteJdhVolumeReduce,
      ImageView ivRemoteJdhXia,
      ImageView ivRemoteJdhYou,
      ImageView ivRemoteJdhZuo,
      TextView tvKeyboard0,
      TextView tvKeyboard1,
      TextView tvKeyboard2,
      TextView tvKeyboard3,
      TextView tvKeyboard4,
      TextView tvKeyboard5,
      TextView tvKeyboard6,
      TextView tvKeyboard7,
      TextView tvKeyboard8,
      TextView tvKeyboard9,
      TextView tvRemoteJdhName) {
    // The ViewDataBinding state has to be set up through super before anything else, which Java
    // requires ahead of the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoteJdhBack = ivRemoteJdhBack;
    this.ivRemoteJdhBack2 = ivRemoteJdhBack2;
    this.ivRemoteJdhMenu = ivRemoteJdhMenu;
    this.ivRemoteJdhNext = ivRemoteJdhNext;
    this.ivRemoteJdhPre = ivRemoteJdhPre;
    this.ivRemoteJdhRename = ivRemoteJdhRename;
    this.ivRemoteJdhRight = ivRemoteJdhRight;
    this.ivRemoteJdhShang = ivRemoteJdhShang;
    this.ivRemoteJdhSignal = ivRemoteJdhSignal;
    this.ivRemoteJdhSource = ivRemoteJdhSource;
    this.ivRemoteJdhVolumeAdd = ivRemoteJdhVolumeAdd;
    this.ivRemoteJdhVolumeReduce = ivRemoteJdhVolumeReduce;
    this.ivRemoteJdhXia = ivRemoteJdhXia;
    this.ivRemoteJdhYou = ivRemoteJdhYou;
    this.ivRemoteJdhZuo = ivRemoteJdhZuo;
    this.tvKeyboard0 = tvKeyboard0;
    this.tvKeyboard1 = tvKeyboard1;
    this.tvKeyboard2 = tvKeyboard2;
    this.tvKeyboard3 = tvKeyboard3;
    this.tvKeyboard4 = tvKeyboard4;
    this.tvKeyboard5 = tvKeyboard5;
    this.tvKeyboard6 = tvKeyboard6;
    this.tvKeyboard7 = tvKeyboard7;
    this.tvKeyboard8 = tvKeyboard8;
    this.tvKeyboard9 = tvKeyboard9;
    this.tvRemoteJdhName = tvRemoteJdhName;
  }
}
