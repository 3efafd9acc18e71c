package app.util;

import java.util.ArrayList;

/**
 * Text checks (see util.Strings), warnings (see app.core.Util.log) and splitting.
 */
public final class StringUtil {

    public static boolean hasText(String s) {
        return util.Strings.hasText(s);
    }

    public static void warn(String fmt, Object... args) {
        app.core.Util.log(fmt, args);
    }

    /**
     * Splits at every separator and keeps empty parts, so "a,,b" gives three parts.
     */
    public static String[] split(char separator, String s) {
        ArrayList<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == separator) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts.toArray(new String[0]);
    }
}
