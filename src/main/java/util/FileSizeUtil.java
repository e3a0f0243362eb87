/*
 * Divides a byte count by 1024 until it is under 1024 or reaches TB, then prints it with the given
 * decimals; for example, 1536 bytes becomes "1.50 KB" through formatSize.
 */
package util;

import java.util.Locale;

/**
 * Byte counts as text in B, KB, MB or GB.
 */
public class FileSizeUtil {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String toFitSize(long bytes, int decimals) {
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + decimals + "f %s", size, UNITS[unit]);
    }

    public static String formatSize(long bytes) {
        return toFitSize(bytes, 2);
    }
}
