/*
 * Exposes eight views of one layout as typed final fields: an EditText, two ImageViews, three
 * StkLinearLayouts, a PasscodeView and a TextView. Code using the layout needs no id lookups.
 * ActivitySetPwdBindingImpl maps the views and passes them in, and the fields stay fixed for the
 * binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasscodeView;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSetAnswerText;

  @NonNull
  public final ImageView ivSetAnswerNext;

  @NonNull
  public final ImageView ivSetPwdBack;

  @NonNull
  public final StkLinearLayout llQuestion;

  @NonNull
  public final StkLinearLayout llSetPwd;

  @NonNull
  public final StkLinearLayout llSetSecure;

  @NonNull
  public final PasscodeView passcodeView;

  @NonNull
  public final TextView tvSelAnswerProblem;

  public ActivitySetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSetAnswerText, ImageView ivSetAnswerNext, ImageView ivSetPwdBack,
      StkLinearLayout llQuestion, StkLinearLayout llSetPwd, StkLinearLayout llSetSecure,
      PasscodeView passcodeView, TextView tvSelAnswerProblem) {
    // The base must be initialised first; the fields are then set in parameter order, which
    // differs from the order of the array slots the subclass reads them from.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSetAnswerText = etSetAnswerText;
    this.ivSetAnswerNext = ivSetAnswerNext;
    this.ivSetPwdBack = ivSetPwdBack;
    this.llQuestion = llQuestion;
    this.llSetPwd = llSetPwd;
    this.llSetSecure = llSetSecure;
    this.passcodeView = passcodeView;
    this.tvSelAnswerProblem = tvSelAnswerProblem;
  }
}
