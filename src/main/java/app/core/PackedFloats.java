package app.core;

public final class PackedFloats {
    private PackedFloats() {
    }

    /** The float in the high 32 bits. */
    public static float unpackY(long packed) {
        return graphics.Points.y(packed);
    }
}
