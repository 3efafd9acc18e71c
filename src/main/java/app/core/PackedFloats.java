package app.core;

public final class PackedFloats {
    /** lo in the low 32 bits, hi in the high 32 bits. */
    public static long pack(float lo, float hi) {
        return graphics.Points.of(lo, hi);
    }

    /** The float in the high 32 bits. */
    public static float unpackY(long packed) {
        return graphics.Points.y(packed);
    }
}
