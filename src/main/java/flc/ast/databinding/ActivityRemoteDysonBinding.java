/*
 * Holds typed references to sixteen views of one screen, fifteen ImageView buttons and one
 * TextView title, each in a final field set once in the constructor. The field names do not repeat
 * the layout ids, so ActivityRemoteDysonBindingImpl reads its slots out of order to fill them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the Dyson remote layout; no layout variables.
 */
public abstract class ActivityRemoteDysonBinding extends ViewDataBinding {
  /**
   * backButton receives the view with id ivRemoteDysonBack, which is slot 1 of the subclass's
   * array.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView coolButton;

  @NonNull
  public final ImageView powerAddButton;

  @NonNull
  public final ImageView powerReduceButton;

  @NonNull
  public final ImageView preferenceButton;

  @NonNull
  public final ImageView renameButton;

  @NonNull
  public final ImageView shakeButton;

  @NonNull
  public final ImageView sleepButton;

  @NonNull
  public final ImageView sourceButton;

  @NonNull
  public final ImageView spreadButton;

  @NonNull
  public final ImageView tempAddButton;

  @NonNull
  public final ImageView tempReduceButton;

  @NonNull
  public final ImageView timeAddButton;

  @NonNull
  public final ImageView timeButton;

  @NonNull
  public final ImageView timeReduceButton;

  /**
   * titleText is the only TextView; it receives the view with id tvRemoteDysonName, which is slot
   * 2.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow alphabetical field order, not slot order. Since fifteen of them share the
   * ImageView type, a misordered argument still compiles and binds the wrong button without error.
   */
  public ActivityRemoteDysonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      ImageView coolButton,
      ImageView powerAddButton,
      ImageView powerReduceButton,
      ImageView preferenceButton,
      ImageView renameButton,
      ImageView shakeButton,
      ImageView sleepButton,
      ImageView sourceButton,
      ImageView spreadButton,
      ImageView tempAddButton,
      ImageView tempReduceButton,
      ImageView timeAddButton,
      ImageView timeButton,
      ImageView timeReduceButton,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.coolButton = coolButton;
    this.powerAddButton = powerAddButton;
    this.powerReduceButton = powerReduceButton;
    this.preferenceButton = preferenceButton;
    this.renameButton = renameButton;
    this.shakeButton = shakeButton;
    this.sleepButton = sleepButton;
    this.sourceButton = sourceButton;
    this.spreadButton = spreadButton;
    this.tempAddButton = tempAddButton;
    this.tempReduceButton = tempReduceButton;
    this.timeAddButton = timeAddButton;
    this.timeButton = timeButton;
    this.timeReduceButton = timeReduceButton;
    this.titleText = titleText;
  }
}
