/*
 * A float value fixed at construction, plus a mutable missing flag that starts false.
 */
package app.chart;

public class DataPoint {

    public final float value;
    public boolean missing;

    public DataPoint(float value) {
        this.value = value;
    }

    /**
     * A null point or one flagged missing.
     */
    public static boolean isMissing(DataPoint point) {
        // Lets callers test a point that may be null without a separate null check.
        return point == null || point.missing;
    }

    public float value() {
        return value;
    }
}
