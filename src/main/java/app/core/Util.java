package app.core;

/**
 * Small shared helpers: stream bounds, formatting, text checks and logging.
 */
public final class Util {

    private static final org.slf4j.Logger LOG = org.slf4j.LoggerFactory.getLogger("app");

    private Util() {
    }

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

    public static boolean hasText(String s) {
        return util.Strings.hasText(s);
    }

    public static void log(String pattern, Object... args) {
        LOG.warn(util.Strings.format(pattern, args));
    }
}
