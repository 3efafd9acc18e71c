package graphics;

/** Packed float sizes (width low, height high); NaN x NaN means "not specified". */
public final class Sizes {
    public static final long UNSPECIFIED = Points.of(Float.NaN, Float.NaN);

    public static boolean isUnspecified(long size) {
        return Float.isNaN(Points.x(size)) && Float.isNaN(Points.y(size));
    }

    public static float height(long size) {
        return Points.y(size);
    }

    public static long of(float width, float height) {
        return Points.of(width, height);
    }
}
