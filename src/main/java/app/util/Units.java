package app.util;

public final class Units {

    /**
     * Seconds to ticks at 20 ticks per second, rounded: 2.5 gives 50.
     */
    public static int toTicks(double seconds) {
        return (int) Math.round(seconds * 20.0);
    }
}
