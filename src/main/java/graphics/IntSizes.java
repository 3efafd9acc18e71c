package graphics;

public final class IntSizes {
    /** An int pair (width low, height high) as a packed float size. */
    public static long toSize(long intPair) {
        return Points.of((int) intPair, (int) (intPair >>> 32));
    }
}
