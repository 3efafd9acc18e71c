/*
 * Closes a Closeable and ignores checked exceptions such as IOException. A null argument does
 * nothing.
 */
package common;

import java.io.Closeable;

public final class Util {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            // Runtime exceptions still propagate to the caller.
            throw e;
        } catch (Exception ignored) {
        }
    }
}
