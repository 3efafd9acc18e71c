/*
 * Stores a numeric cell value reported as kind 3. copy uses a shallow clone, which fully copies
 * the single double field, and equals adds a 1e-10 tolerance check on the numbers after
 * CellValue's own equality check passes.
 */
package app.chart;

import app.core.Numbers;

public final class NumberValue extends CellValue implements Cloneable {
    public double number;

    @Override
    public int getKind() {
        return 3;
    }

    @Override
    public CellValue copy() {
        NumberValue number;
        try {
            number = (NumberValue) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        return number;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) &&
                Numbers.nearlyEqual(((NumberValue) other).number, number, 1e-10);
    }

    @Override
    public int hashCode() {
        // Numbers that equals takes as equal may differ, so only the kind, always 3, is hashed.
        return getKind();
    }
}
