/*
 * Rounds a double to an int by delegating to util.Conversions.round.
 */
package app.util;

public final class MathUtil {
    public static int round(double value) {
        return util.Conversions.round(value);
    }
}
