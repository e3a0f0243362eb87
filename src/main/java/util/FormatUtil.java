package util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Dates and durations in milliseconds as text.
 */
public class FormatUtil {

    public static String formatDate(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static String millisToString(long millis, SimpleDateFormat format) {
        return formatDate(millis, format);
    }

    /** Formats a duration with a date pattern, read in UTC so that 0 is "00". */
    public static String millisToPattern(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    public static String formatMillis(long millis, String pattern) {
        return millisToPattern(millis, pattern);
    }
}
