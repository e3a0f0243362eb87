/*
 * Holds typed references to the change-password screen's views: a passcode entry area, and a
 * question step with a prompt text, an answer field and a next button. Each reference is final and
 * assigned exactly once, in the constructor, from views that the subclass looks up in the layout.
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

public abstract class ActivityChangePwdBinding extends ViewDataBinding {

    /**
     * 回答问题输入框
     */
    @NonNull
    public final EditText etInputAnswerText;
    /**
     * 更换密码返回
     */
    @NonNull
    public final ImageView ivChangePwdBack;
    /**
     * 跳转下一步
     */
    @NonNull
    public final ImageView ivInputAnswerNext;
    /**
     * 更换密码
     */
    @NonNull
    public final StkLinearLayout llChangePwd;
    @NonNull
    public final StkLinearLayout llInputSecure;
    /**
     * 密码输入视图
     */
    @NonNull
    public final PasscodeView passcodeView;
    /**
     * 密码问题
     */
    @NonNull
    public final TextView tvAnswerProblem;

    /**
     * Views are matched to fields by position, in the order these parameters are declared.
     * Reordering one would hand a view to the wrong field, or fail its cast in the subclass.
     */
    public ActivityChangePwdBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInputAnswerText, ImageView ivChangePwdBack, ImageView ivInputAnswerNext, StkLinearLayout llChangePwd, StkLinearLayout llInputSecure, StkLinearLayout llQuestion, PasscodeView passcodeView, TextView tvAnswerProblem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInputAnswerText = etInputAnswerText;
        this.ivChangePwdBack = ivChangePwdBack;
        this.ivInputAnswerNext = ivInputAnswerNext;
        this.llChangePwd = llChangePwd;
        this.llInputSecure = llInputSecure;
        this.passcodeView = passcodeView;
        this.tvAnswerProblem = tvAnswerProblem;
    }
}
