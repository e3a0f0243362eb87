package util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public class IoUtils {

    /** Writes the stream to the file (making its folder), closing the stream; false on failure. */
    public static boolean writeToFile(String path, InputStream is) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (InputStream in = is; OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
