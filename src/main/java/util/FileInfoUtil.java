package util;

import java.io.File;
import java.util.Locale;

/**
 * File facts by path.
 */
public class FileInfoUtil {

    /** @return the file's type, its extension in capitals ("MP4"), or "" without one */
    public static String getFileInfo(String path) {
        // Only the name is checked, so dots in folder names never count. For example, "a.tar.gz"
        // gives "GZ" and "x." gives "".
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toUpperCase(Locale.ROOT);
    }
}
