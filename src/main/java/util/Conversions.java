package util;

/**
 * Number conversions.
 */
public final class Conversions {
    private Conversions() {
    }

    /** Rounds half to even, as .NET does by default. */
    public static int round(double value) {
        return (int) Math.rint(value);
    }
}
