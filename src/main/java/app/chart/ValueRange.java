/*
 * Holds a labelled start and end value; copy clones all three fields, sharing the immutable label
 * string.
 */
package app.chart;

public final class ValueRange implements Cloneable {
    public double endValue;
    public double startValue;
    public String label;

    public ValueRange copy() {
        ValueRange range;
        try {
            range = (ValueRange) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        return range;
    }
}
