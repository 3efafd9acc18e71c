package util;

/**
 * Number conversions.
 */
public final class Conversions {

    /**
     * Rounds half to even.
     */
    public static int round(double value) {
        return (int) Math.rint(value);
    }

    /**
     * Writes value little-endian at offset.
     */
    public static void writeInt(int value, int offset, byte[] bytes) {
        for (int i = 0; i < 4; i++) {
            bytes[offset + i] = (byte) (value >> (8 * i));
        }
    }
}
