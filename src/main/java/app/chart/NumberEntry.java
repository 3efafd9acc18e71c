/*
 * Holds a kind, value and extra code, all fixed at construction; only the value has a getter.
 */
package app.chart;

public class NumberEntry {

    public final int kind;
    public final double value;
    public final int extra;

    public NumberEntry(int kind, double value, int extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    public double getValue() {
        return value;
    }
}
