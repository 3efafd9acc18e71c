/*
 * Forwards warnings to the core log and text checks to the string helper.
 */
package app.common;

public final class Messages {
    public static void warn(String fmt, Object... args) {
        app.core.Util.log(fmt, args);
    }

    public static boolean hasText(String s) {
        return util.Strings.hasText(s);
    }
}
