package app.util;

public final class MathUtil {
    private MathUtil() {
    }

    public static int round(double value) {
        return util.Conversions.round(value);
    }
}
