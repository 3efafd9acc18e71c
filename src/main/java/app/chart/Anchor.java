/*
 * A pair of slot indexes, from and to, which are equal for a single slot.
 */
package app.chart;

public class Anchor {

    public final int from;
    public final int to;

    public Anchor(int from, int to) {
        this.from = from;
        this.to = to;
    }
}
