package app.util;

/**
 * A float position in the low 32 bits and a raw int tag in the high 32 bits.
 */
public final class PackedFloat {

    public static long pack(float position, int tag) {
        return (Float.floatToRawIntBits(position) & 0xFFFFFFFFL) | ((long) tag << 32);
    }

    public static int getTag(long packed) {
        return (int) (packed >>> 32);
    }
}
