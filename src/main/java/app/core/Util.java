package app.core;

import java.util.logging.Logger;

/**
 * Small shared helpers: stream bounds, formatting, text checks and the log that every warning
 * of the document engine goes to.
 */
public final class Util {

    private static final Logger LOG = Logger.getLogger("app.core");

    /**
     * True when at least count bytes remain in the reader's stream.
     */
    public static boolean canRead(BinaryReader reader, int count) {
        Stream s = reader.baseStream;
        return s.getLength() - s.getPosition() >= count;
    }

    public static String format(String pattern, Object... args) {
        return util.Strings.format(pattern, args);
    }

    public static boolean areEqual(String a, String b) {
        return util.Strings.areEqual(a, b);
    }

    public static boolean hasText(String s) {
        return util.Strings.hasText(s);
    }

    /**
     * Logs a warning; the message uses .NET "{0}" placeholders.
     */
    public static void log(String pattern, Object... args) {
        LOG.warning(util.Strings.format(pattern, args));
    }
}
