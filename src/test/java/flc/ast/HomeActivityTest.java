/*
 * Checks that the launcher intent resolves to HomeActivity. It then starts HomeActivity with that
 * intent under Robolectric and checks that both home entries are shown.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.ruantiankong.lcxx.R;

import flc.ast.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherOpensHomeScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume and makes the activity visible, which isShown needs.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        assertTrue(activity.findViewById(R.id.tvHomeRemote).isShown());
        assertTrue(activity.findViewById(R.id.tvHomeVault).isShown());
    }
}
