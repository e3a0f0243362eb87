/*
 * Builds a twelve-key pad in four rows under a title and a row of marks, and gathers digits in
 * input until LENGTH are typed. The full entry is then cleared and judged: with passcodeType 1 it
 * must equal localPasscode, otherwise the first entry waits in firstEntry and a second entry must
 * equal it. finish redraws the result and reports it to callback when one is set. showState
 * redraws the title and marks after every key from input and firstEntry.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ruantiankong.lcxx.R;

/**
 * Keypad for a four-digit passcode. Type 0 sets a passcode (entered twice, both must match);
 * type 1 checks the entry against {@link #localPasscode}. The result goes to {@link #callback}.
 */
public class PasscodeView extends LinearLayout {

    public interface PasscodeCallback {
        /**
         * Gets the accepted code: the typed code when checking, or the second, equal entry when
         * setting.
         */
        void onSuccess(String passcode);

        void onWrong();
    }

    /** Listener of the keypad; the screens hand one in without handling any key. */
    public interface PasscodeClickListener {
    }

    private static final int LENGTH = 4;

    public PasscodeCallback callback;
    public String localPasscode = "";
    /**
     * 1 checks against localPasscode; any other value runs the two-entry setting flow.
     */
    public int passcodeType = 0;
    private PasscodeClickListener clickListener;

    private final TextView tvTitle;
    private final TextView tvDots;
    private final StringBuilder input = new StringBuilder();
    /**
     * Null until the first full entry in setting mode; while it is set, the title asks for the
     * code again.
     */
    private String firstEntry;

    public PasscodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        tvTitle = addText(16);
        tvDots = addText(28);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "\u232b"};
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                String key = keys[row * 3 + col];
                Button button = new Button(context);
                button.setText(key);
                // The blank key at index 9 stays INVISIBLE, so it keeps its space and 0 sits under
                // 8.
                button.setVisibility(key.isEmpty() ? INVISIBLE : VISIBLE);
                button.setOnClickListener(v -> onKey(key));
                // Zero width with weight 1 gives the three keys of a row equal shares.
                line.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        showState(false);
    }

    private TextView addText(int sizeSp) {
        TextView text = new TextView(getContext());
        text.setTextSize(sizeSp);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return text;
    }

    public void setMyClickListener(PasscodeClickListener listener) {
        clickListener = listener;
    }

    public int getWrongStatusColor() {
        return Color.RED;
    }

    private void onKey(String key) {
        if (key.equals("\u232b")) {
            if (input.length() > 0) {
                input.deleteCharAt(input.length() - 1);
            }
            showState(false);
            return;
        }
        input.append(key);
        if (input.length() < LENGTH) {
            showState(false);
            return;
        }
        String code = input.toString();
        // Cleared before judging, so the next entry starts empty whatever the result.
        input.setLength(0);
        if (passcodeType == 1) {
            finish(code.equals(localPasscode), code);
        } else if (firstEntry == null) {
            firstEntry = code;
            showState(false);
        } else {
            boolean same = code.equals(firstEntry);
            // Cleared before finish, so after a mismatch the next entry counts as a new first
            // entry.
            firstEntry = null;
            finish(same, code);
        }
    }

    private void finish(boolean success, String code) {
        showState(!success);
        if (callback == null) {
            return;
        }
        if (success) {
            callback.onSuccess(code);
        } else {
            callback.onWrong();
        }
    }

    private void showState(boolean wrong) {
        tvTitle.setText(wrong ? R.string.passcode_wrong
                : firstEntry != null ? R.string.passcode_again : R.string.passcode_enter);
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            // With two digits typed, the first two marks are filled and the last two are empty.
            dots.append(i < input.length() ? '\u25cf' : '\u25cb');
        }
        tvDots.setText(dots);
        int color = wrong ? getWrongStatusColor() : Color.DKGRAY;
        tvTitle.setTextColor(color);
        tvDots.setTextColor(color);
    }
}
