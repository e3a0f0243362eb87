/*
 * Gates the encrypted video list behind a passcode. Each onResume loads the stored passcode into
 * the PasscodeView. A correct entry opens EncipherVideoActivity and closes this screen.
 */
package flc.ast.activity;

import android.view.View;

import com.ruantiankong.lcxx.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityInputPwdBinding;
import flc.ast.view.PasscodeView;

import java.util.Objects;

import stark.common.basic.utils.SPUtil;

public class InputPwdActivity extends BaseAc<ActivityInputPwdBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_input_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivInputPwdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.passcodeView.callback = new PasscodeView.PasscodeCallback() {
            @Override
            public void onWrong() {
                mDataBinding.passcodeView.getWrongStatusColor();
            }

            @Override
            public void onSuccess(String pwd) {
                startActivity(EncipherVideoActivity.class);
                // Finishing here means pressing back from the video list does not return to the
                // passcode screen.
                finish();
            }
        };

        mDataBinding.passcodeView.setMyClickListener(new PasscodeView.PasscodeClickListener() {

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The passcode is read in onResume rather than initData, so a code changed in
        // ChangePwdActivity is picked up on return. With no stored value this is the empty string.
        String pswText = SPUtil.getString(mContext, "myPassword", "");
        PasscodeView passcodeView = mDataBinding.passcodeView;
        Objects.requireNonNull(passcodeView);
        // the stored passcode may only contain digits
        for (int i = 0; i < pswText.length(); i++) {
            char digit = pswText.charAt(i);
            if (digit < '0' || digit > '9') {
                throw new RuntimeException("must be number digit");
            }
        }
        // localPasscode is assigned before passcodeType.
        passcodeView.localPasscode = pswText;
        passcodeView.passcodeType = 1;
    }
}
