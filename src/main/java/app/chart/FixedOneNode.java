/*
 * A SizedNode whose getValue always returns the constant 1.
 */
package app.chart;

public final class FixedOneNode extends SizedNode {
    @Override
    public final int getValue() {
        return 1;
    }
}
