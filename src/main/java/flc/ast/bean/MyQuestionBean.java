/*
 * Pairs one question text with a flag for whether it is selected. The constructor sets both
 * values, and the setters can change them later.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

@Keep
public class MyQuestionBean {

    /**
     * 题目
     */
    private String question;
    /**
     * 是否选中
     */
    private boolean isSelect;

    public MyQuestionBean(String question, boolean isSelect) {
        this.question = question;
        this.isSelect = isSelect;
    }

    public String getQuestion() {
        return question;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
