/*
 * Declares a ViewDataBinding base whose public final fields hold the fifteen views of one remote
 * screen, so screen code reaches each view through the binding instead of looking it up. A
 * subclass finds the views and passes them to the constructor in its fixed positional order. The
 * constructor hands the component, root and local field count to ViewDataBinding, then stores each
 * view once, so the references stay fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the fan remote layout; no layout variables.
 */
public abstract class ActivityRemoteFsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemoteFsBack;

  @NonNull
  public final ImageView ivRemoteFsBack2;

  @NonNull
  public final ImageView ivRemoteFsHome;

  @NonNull
  public final ImageView ivRemoteFsMenu;

  @NonNull
  public final ImageView ivRemoteFsPowerAdd;

  @NonNull
  public final ImageView ivRemoteFsPowerReduce;

  @NonNull
  public final ImageView ivRemoteFsRename;

  /**
   * Declared as TextView, unlike the ImageView fields around it, so code can set its text through
   * it but has no image methods on it without a cast.
   */
  @NonNull
  public final TextView ivRemoteFsRight;

  @NonNull
  public final ImageView ivRemoteFsShake;

  @NonNull
  public final ImageView ivRemoteFsShang;

  @NonNull
  public final ImageView ivRemoteFsSource;

  @NonNull
  public final ImageView ivRemoteFsXia;

  @NonNull
  public final ImageView ivRemoteFsYou;

  @NonNull
  public final ImageView ivRemoteFsZuo;

  @NonNull
  public final TextView tvRemoteFsTitle;

  /**
   * Parameters run in alphabetical order of the field names, which is not the slot order the
   * subclass reads from. A caller must pass every view in exactly this position: with thirteen
   * ImageView parameters, a swapped pair still compiles and quietly wires the wrong view to a
   * field.
   */
  public ActivityRemoteFsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemoteFsBack,
      ImageView ivRemoteFsBack2,
      ImageView ivRemoteFsHome,
      ImageView ivRemoteFsMenu,
      ImageView ivRemoteFsPowerAdd,
      ImageView ivRemoteFsPowerReduce,
      ImageView ivRemoteFsRename,
      TextView ivRemoteFsRight,
      ImageView ivRemoteFsShake,
      ImageView ivRemoteFsShang,
      ImageView ivRemoteFsSource,
      ImageView ivRemoteFsXia,
      ImageView ivRemoteFsYou,
      ImageView ivRemoteFsZuo,
      TextView tvRemoteFsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemoteFsBack = ivRemoteFsBack;
    this.ivRemoteFsBack2 = ivRemoteFsBack2;
    this.ivRemoteFsHome = ivRemoteFsHome;
    this.ivRemoteFsMenu = ivRemoteFsMenu;
    this.ivRemoteFsPowerAdd = ivRemoteFsPowerAdd;
    this.ivRemoteFsPowerReduce = ivRemoteFsPowerReduce;
    this.ivRemoteFsRename = ivRemoteFsRename;
    this.ivRemoteFsRight = ivRemoteFsRight;
    this.ivRemoteFsShake = ivRemoteFsShake;
    this.ivRemoteFsShang = ivRemoteFsShang;
    this.ivRemoteFsSource = ivRemoteFsSource;
    this.ivRemoteFsXia = ivRemoteFsXia;
    this.ivRemoteFsYou = ivRemoteFsYou;
    this.ivRemoteFsZuo = ivRemoteFsZuo;
    this.tvRemoteFsTitle = tvRemoteFsTitle;
  }
}
