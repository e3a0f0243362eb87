// Replacement for the maker's unserved base framework: durations in milliseconds as clock text.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    public static String getMmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getHHmmss(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
