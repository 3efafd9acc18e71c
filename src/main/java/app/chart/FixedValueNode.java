/*
 * A TypedNode whose getValue always returns the constant 14.
 */
package app.chart;

public final class FixedValueNode extends TypedNode {
    @Override
    public final int getValue() {
        return 14;
    }
}
