package app.util;

/**
 * Text checks (see util.Strings).
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean hasText(String s) {
        return util.Strings.hasText(s);
    }
}
