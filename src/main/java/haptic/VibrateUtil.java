package haptic;

import com.blankj.utilcode.util.VibrateUtils;

/**
 * Haptic feedback of a key press.
 */
public class VibrateUtil {
    public static void vibrate(long millis) {
        VibrateUtils.vibrate(millis);
    }
}
