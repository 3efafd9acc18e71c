package app.core;

import java.util.logging.Logger;

/**
 * Formatting and the log that every warning of the document engine goes to.
 */
public final class Util {
    private static final Logger LOG = Logger.getLogger("app.core");

    private Util() {
    }

    public static String format(String fmt, Object... args) {
        return util.Strings.format(fmt, args);
    }

    /** Logs a warning; the message uses .NET "{0}" placeholders. */
    public static void log(String fmt, Object... args) {
        LOG.warning(util.Strings.format(fmt, args));
    }
}
