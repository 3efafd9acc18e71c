package graphics;

/**
 * Packed float pairs: x as float bits in the low 32 bits, y in the high 32 bits.
 */
public final class Points {
    public static long of(float x, float y) {
        return (Float.floatToRawIntBits(x) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(y) << 32);
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }
}
