package orientation;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

/**
 * Turns a player's screen between portrait and landscape.
 */
public class OrientationHelper {

    private final Activity activity;

    /** The player and the options (null here) are not needed to turn the screen. */
    public OrientationHelper(Activity activity, View player, Object options) {
        this.activity = activity;
    }

    public void toggleOrientation() {
        // Any orientation other than landscape turns to landscape, including unspecified or
        // sensor. So the first toggle from the default always gives landscape.
        activity.setRequestedOrientation(
                activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }
}
