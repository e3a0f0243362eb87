/*
 * Holds the passcode entry screen's back image and PasscodeView as final fields, each assigned
 * once in the constructor from views the subclass finds in the layout.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.PasscodeView;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * View references for the passcode entry screen.
 */
public abstract class ActivityInputPwdBinding extends ViewDataBinding {

    /**
     * 设置密码返回
     */
    @NonNull
    public final ImageView ivInputPwdBack;
    /**
     * 密码输入视图
     */
    @NonNull
    public final PasscodeView passcodeView;

    /**
     * Views are matched to parameters by position, so the subclass must pass them in exactly this
     * order.
     */
    public ActivityInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivInputPwdBack, StkLinearLayout llInputPwd, PasscodeView passcodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInputPwdBack = ivInputPwdBack;
        this.passcodeView = passcodeView;
    }
}
