/*
 * Sets up the passcode used for encrypted videos in two steps on one screen. First the
 * PasscodeView callback stores the accepted passcode and swaps the password panel for the
 * security-question panel. Then the user picks a question from a bottom dialog and types an
 * answer, and the next button stores answer, question and a has-password flag in SPUtil before
 * opening EncipherVideoActivity. The question list is built from a string array with its first
 * entry preselected, and oldPosition tracks the selected row.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruantiankong.lcxx.R;

import flc.ast.BaseAc;
import flc.ast.adapter.QuestionAdapter;
import flc.ast.bean.MyQuestionBean;
import flc.ast.databinding.ActivitySetPwdBinding;
import flc.ast.view.PasscodeView;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRecycleView;

public class SetPwdActivity extends BaseAc<ActivitySetPwdBinding> {

    private Dialog myQuestionDialog;
    private StkRecycleView dialogQuestionList;
    private QuestionAdapter questionAdapter;

    /**
     * Position of the currently selected question. It starts at 0, matching the entry initData
     * preselects.
     */
    private int selectMenuIndex = 0;
    private List<MyQuestionBean> listQuestion = new ArrayList<>();

    private String[] dataList;
    private int oldPosition;

    @Override
    public void initView() {
        mDataBinding.ivSetPwdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.llQuestion.setOnClickListener(this);
        mDataBinding.ivSetAnswerNext.setOnClickListener(this);
        /*密码输入*/
        mDataBinding.passcodeView.callback = new PasscodeView.PasscodeCallback() {
            @Override
            public void onSuccess(String passcode) {
                // Stored as soon as the passcode view reports success, before any question or
                // answer is set.
                SPUtil.putString(mContext, "myPassword", passcode);
                mDataBinding.llSetSecure.setVisibility(View.VISIBLE);
                mDataBinding.llSetPwd.setVisibility(View.GONE);
            }

            @Override
            public void onWrong() {
                mDataBinding.passcodeView.getWrongStatusColor();
            }
        };
        /*问题答案*/
        mDataBinding.etSetAnswerText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only swaps the button image between its empty and filled look. Whether the click
                // saves anything is decided again in onClickCallback.
                if (s.toString().isEmpty()) {
                    mDataBinding.ivSetAnswerNext.setImageResource(R.drawable.ashezhiwancwei);
                } else {
                    mDataBinding.ivSetAnswerNext.setImageResource(R.drawable.ashezhiwanc);
                }
            }
        });

        // Builds the dialog and creates questionAdapter, which initData then fills, so it has to
        // run before initData.
        questionDialog();
    }

    private void questionDialog() {
        myQuestionDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogQuestion = LayoutInflater.from(mContext).inflate(R.layout.dialog_question, null);
        myQuestionDialog.setContentView(dialogQuestion);
        myQuestionDialog.setCancelable(true);
        Window window = myQuestionDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Makes the dialog as wide as the screen, and setGravity above pins it to the bottom edge.
        lp.width = d.widthPixels * 1;
        window.setAttributes(lp);
        dialogQuestionList = dialogQuestion.findViewById(R.id.rvDialogQuestionList);
        dialogQuestionList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        questionAdapter = new QuestionAdapter();
        dialogQuestionList.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        dataList = getResources().getStringArray(R.array.question_list);
        for (int i = 0; i < dataList.length; i++) {
            // Every question starts unselected, then the first one is marked below. An empty
            // string array would make get(0) throw.
            listQuestion.add(new MyQuestionBean(dataList[i], false));
        }
        listQuestion.get(0).setSelect(true);
        questionAdapter.setList(listQuestion);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llQuestion:
                myQuestionDialog.show();
                break;
            case R.id.ivSetAnswerNext:
                /*密码问题、答案设置*/
                String answer = mDataBinding.etSetAnswerText.getText().toString().trim();
                // The question saved is the text currently shown on the label, which
                // onItemClickCallback updates when a question is picked.
                String problem = mDataBinding.tvSelAnswerProblem.getText().toString();
                if (!answer.isEmpty()) {
                    SPUtil.putString(mContext, "myAnswer", answer);
                    SPUtil.putString(mContext, "myProblem", problem);
                    // This flag is written only together with the answer and question, after the
                    // passcode was already stored.
                    SPUtil.putBoolean(mContext, "isHavePassword", true);
                    ToastUtils.showShort(R.string.password_set_suc);
                    startActivity(EncipherVideoActivity.class);
                    finish();
                }
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_set_pwd;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the previous selection first and redraws both rows, so exactly one question stays
        // marked. Tapping the already selected row clears it and then marks it again.
        questionAdapter.getItem(oldPosition).setSelect(false);
        questionAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        questionAdapter.getItem(position).setSelect(true);
        mDataBinding.tvSelAnswerProblem.setText(questionAdapter.getItem(position).getQuestion());
        questionAdapter.notifyItemChanged(position);
    }
}
