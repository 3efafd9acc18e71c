package stark.common.basic.utils;

import java.util.Locale;

public final class TimeUtil {
    /** A duration as mm:ss, e.g. 65000 gives 01:05. */
    public static String getMmss(long millis) {
        long seconds = millis / 1000L;
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
