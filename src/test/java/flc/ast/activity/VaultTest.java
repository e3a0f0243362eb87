/*
 * Drives the vault screens end to end under Robolectric, reaching each screen from a freshly built
 * home activity and entering codes by clicking the keypad's digit buttons one by one. The first
 * test sets a passcode by entering it twice and picks the third security question from a dialog.
 * It then saves an answer and reopens the vault with the passcode. There it expects one row for a
 * planted video file and deletes it through manage mode and a confirm dialog. The second test
 * seeds a stored passcode, question and answer, and checks that a wrong code keeps the entry
 * screen open. It also checks that a wrong answer keeps the new-passcode panel hidden, that
 * mismatched entries leave the stored code unchanged, and that a matching pair replaces it.
 */
package flc.ast.activity;

import static flc.ast.Screens.follow;
import static flc.ast.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ruantiankong.lcxx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import flc.ast.view.PasscodeView;
import stark.common.basic.utils.SPUtil;
import util.StorageUtil;

@RunWith(RobolectricTestRunner.class)
public class VaultTest {

    /**
     * Robolectric's application, used to read the question array and to seed and check stored
     * values through SPUtil.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void setPasscodeThenOpenVaultListAndDeleteAVideo() throws Exception {
        Activity set = fromHome(R.id.tvHomeVault, SetPwdActivity.class);
        type(set, "1234");
        // The second entry of the same code is what reveals the security-question panel checked
        // next.
        type(set, "1234");
        assertEquals(View.VISIBLE, set.findViewById(R.id.llSetSecure).getVisibility());
        set.findViewById(R.id.llQuestion).performClick();
        // Position 2 is the third entry of question_list; the next line reads that same index to
        // compare with the label the screen shows.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rvDialogQuestionList), 2);
        String question = context.getResources().getStringArray(R.array.question_list)[2];
        assertEquals(question, ((TextView) set.findViewById(R.id.tvSelAnswerProblem)).getText().toString());
        ((EditText) set.findViewById(R.id.etSetAnswerText)).setText("blue");
        set.findViewById(R.id.ivSetAnswerNext).performClick();
        // Saving the answer goes straight on to the vault list, and the question text, not the
        // answer, is what is checked under myProblem.
        assertEquals(EncipherVideoActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertEquals(question, SPUtil.getString(context, "myProblem", ""));

        File video = new File(StorageUtil.getRootPath() + "/MyEncipher/clip.mp4");
        // mkdirs and createNewFile both return false when the folder or file already exists, so
        // this needs a fresh storage root; the single empty file should become the one row
        // asserted below.
        assertTrue(video.getParentFile().mkdirs() && video.createNewFile());
        Activity input = fromHome(R.id.tvHomeVault, InputPwdActivity.class);
        type(input, "1234");
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(EncipherVideoActivity.class.getName(), next.getComponent().getClassName());
        // The correct code finishes the entry screen while it opens the list.
        assertTrue(input.isFinishing());

        // The list is built from the captured intent, so it receives whatever extras the entry
        // screen put in it.
        Activity vault = Robolectric.buildActivity(EncipherVideoActivity.class, next).setup().get();
        RecyclerView list = vault.findViewById(R.id.rvEncipherVideoList);
        assertEquals(1, list.getAdapter().getItemCount());
        // Manage mode is switched on before the row tap, which then selects the video for the
        // delete button.
        vault.findViewById(R.id.tvManageVideo).performClick();
        clickRow(list, 0);
        vault.findViewById(R.id.ivDeleteVideo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogDeleteRight).performClick();
        // Reads as (i < 50 && rows > 0) || i == 0, so at least one round always runs.
        // idleMainLooper advances queued main-thread work by 600 ms and the sleep gives other
        // threads real time. An adapter whose empty state still counts as a row runs all 50
        // rounds: 2.5 s of real sleep and 30 s of looper time.
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() > 0 || i == 0; i++) {
            ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Checking both the file and the empty-state image shows the delete reached storage as
        // well as the list.
        assertFalse(video.exists());
        assertEquals(View.VISIBLE, vault.findViewById(R.id.ivEncipherVideoNoData).getVisibility());
    }

    @Test
    public void wrongPasscodeStaysAndOnlyTheRightAnswerAllowsANewPasscode() {
        // Writing the values directly skips the setup screens; these are the keys the entry and
        // change screens are shown to read.
        SPUtil.putString(context, "myPassword", "1234");
        SPUtil.putString(context, "myProblem", "Q?");
        SPUtil.putString(context, "myAnswer", "blue");
        Activity input = fromHome(R.id.tvHomeVault, InputPwdActivity.class);
        type(input, "9999");
        // A wrong code starts no activity and does not finish the screen.
        assertNull(shadowOf(input).getNextStartedActivity());
        assertFalse(input.isFinishing());

        Activity change = fromHome(R.id.tvHomeChangePwd, ChangePwdActivity.class);
        assertEquals("Q?", ((TextView) change.findViewById(R.id.tvAnswerProblem)).getText().toString());
        EditText answer = change.findViewById(R.id.etInputAnswerText);
        answer.setText("red");
        change.findViewById(R.id.ivInputAnswerNext).performClick();
        assertEquals(View.GONE, change.findViewById(R.id.llChangePwd).getVisibility());
        // The padded " blue " is accepted, so surrounding spaces are ignored when the answer is
        // compared.
        answer.setText(" blue ");
        change.findViewById(R.id.ivInputAnswerNext).performClick();
        assertEquals(View.VISIBLE, change.findViewById(R.id.llChangePwd).getVisibility());
        // 5678 then 5670 do not match, so 1234 stays stored; only the matching pair below replaces
        // it with 5678.
        type(change, "5678");
        type(change, "5670");
        assertEquals("1234", SPUtil.getString(context, "myPassword", ""));
        type(change, "5678");
        type(change, "5678");
        assertEquals("5678", SPUtil.getString(context, "myPassword", ""));
    }

    /**
     * Each call builds a new home activity, so every screen is reached through a home tile click,
     * and follow returns the started activity of the expected class.
     */
    private Activity fromHome(int entry, Class<? extends Activity> expected) {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(entry).performClick();
        return follow(home, expected);
    }

    /**
     * Clicks one digit button per character, in order; a character with no matching button makes
     * findKey return null and the click throws a NullPointerException.
     */
    private static void type(Activity activity, String code) {
        PasscodeView keypad = activity.findViewById(R.id.passcodeView);
        for (char c : code.toCharArray()) {
            findKey(keypad, String.valueOf(c)).performClick();
        }
    }

    /**
     * Depth-first search for the first Button whose text equals the key; a view that is neither,
     * or a group with no match below it, gives null.
     */
    private static View findKey(View view, String key) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(key)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findKey(((ViewGroup) view).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a row without running the main looper after it. */
    private static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }
}
