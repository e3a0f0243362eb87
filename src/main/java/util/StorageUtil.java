/*
 * Returns the absolute path of the primary shared storage directory.
 */
package util;

import android.os.Environment;

/**
 * The device's shared storage.
 */
public class StorageUtil {

    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
