package app.chart;

public final class Shades {

    /**
     * Dash pattern: on and off lengths.
     */
    public static final int[] PATTERN = {1, 1};

    /**
     * Opaque grey at the given lightness in percent: 100 is white.
     */
    public static Shade ofLevel(double percent) {
        int v = (int) Math.round(percent * 255.0 / 100.0);
        return new Shade(0xFF000000 | (v << 16) | (v << 8) | v);
    }

    /**
     * Black at the given opacity in percent.
     */
    public static Shade ofAlpha(double percent) {
        int a = (int) Math.round(percent * 255.0 / 100.0);
        return new Shade(a << 24);
    }
}
