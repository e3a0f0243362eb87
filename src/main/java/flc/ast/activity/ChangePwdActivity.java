/*
 * Lets the user reset the passcode after answering a stored security question. The question saved
 * under "myProblem" is shown, and the typed answer is compared with "myAnswer". A match hides the
 * answer panel and shows the passcode panel. The PasscodeView's success callback then saves the
 * new code under "myPassword", the same key InputPwdActivity reads.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ruantiankong.lcxx.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityChangePwdBinding;
import flc.ast.view.PasscodeView;

import stark.common.basic.utils.SPUtil;

public class ChangePwdActivity extends BaseAc<ActivityChangePwdBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initData() {
        // The empty default means the label shows nothing when no question has been saved yet.
        String problem = SPUtil.getString(mContext, "myProblem", "");
        mDataBinding.tvAnswerProblem.setText(problem);
    }

    @Override
    public void initView() {
        mDataBinding.ivChangePwdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // PasscodeView calls onSuccess with the entered code, which overwrites the stored passcode
        // without further confirmation beyond the toast.
        mDataBinding.passcodeView.callback = new PasscodeView.PasscodeCallback() {
            @Override
            public void onWrong() {
                mDataBinding.passcodeView.getWrongStatusColor();
            }

            @Override
            public void onSuccess(String pwd) {
                SPUtil.putString(mContext, "myPassword", pwd);
                ToastUtils.showLong(getString(R.string.change_pwd_suc));
            }
        };

        mDataBinding.etInputAnswerText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only swaps the next button's image between the empty and filled states. The
                // click handler does its own emptiness check after trimming.
                if (s.toString().isEmpty()) {
                    mDataBinding.ivInputAnswerNext.setImageResource(R.drawable.amibaoquer);
                } else {
                    mDataBinding.ivInputAnswerNext.setImageResource(R.drawable.amibaoquerlian);
                }
            }
        });

        // The activity itself is passed as the listener, and onClickCallback below checks for this
        // view's id.
        mDataBinding.ivInputAnswerNext.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivInputAnswerNext) {
            // The typed answer is trimmed, so input of only spaces is ignored. The stored answer
            // is not trimmed and is compared exactly, including case.
            String answer = mDataBinding.etInputAnswerText.getText().toString().trim();
            if (answer.isEmpty()) {
                return;
            }
            // a correct security answer unlocks setting a new passcode
            String myAnswer = SPUtil.getString(mContext, "myAnswer", "");
            if (answer.equals(myAnswer)) {
                mDataBinding.llInputSecure.setVisibility(View.GONE);
                mDataBinding.llChangePwd.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.showLong(getString(R.string.answer_is_error));
            }
        }
    }
}
