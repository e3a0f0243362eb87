// Replacement for the maker's unserved base framework: MD5 digests of strings.
package stark.common.basic.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class MD5Utils {

    /** The middle 16 hex digits of the string's MD5. */
    public static String strToMd5By16(String str) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.substring(8, 24);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
