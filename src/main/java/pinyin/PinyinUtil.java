/*
 * Converts text one character at a time. A character that pinyin4j gives readings for adds its
 * first reading, in upper case and without tone. Any other character is added upper-cased. FORMAT
 * is set up once in the static block and shared by every call.
 */
package pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * Pinyin of Chinese text, upper case without tones; other characters are kept (upper-cased).
 */
public class PinyinUtil {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    public static String toPinyin(String text, String separator) {
        if (text == null) {
            // A null text gives an empty string.
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            String[] py = null;
            try {
                py = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            } catch (Exception ignored) {
            }
            if (py != null && py.length > 0) {
                // The separator goes only before a reading with something already written, so "ab"
                // with no readings gives "AB" with no separators.
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(py[0]);
            } else {
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }
}
