package util;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A string cache on disk (the app's cache folder), each entry with an optional lifetime in seconds.
 */
public class CacheUtil {

    private static File file(String key) {
        return new File(new File(Utils.getApp().getCacheDir(), "cache_util"), key);
    }

    public static void put(String key, String value) {
        put(key, value, -1);
    }

    public static void put(String key, String value, int seconds) {
        long expiry = seconds < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + seconds * 1000L;
        File f = file(key);
        f.getParentFile().mkdirs();
        try {
            Files.write(f.toPath(), (expiry + "\n" + value).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The cached string, or null when missing or expired. */
    public static String get(String key) {
        File f = file(key);
        try {
            String s = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            int nl = s.indexOf('\n');
            if (Long.parseLong(s.substring(0, nl)) < System.currentTimeMillis()) {
                f.delete();
                return null;
            }
            return s.substring(nl + 1);
        } catch (Exception e) {
            return null;
        }
    }
}
