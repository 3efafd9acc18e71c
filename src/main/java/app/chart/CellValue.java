package app.chart;

/**
 * A typed cell value; values of different classes are never equal.
 */
public abstract class CellValue {

    public abstract int getKind();

    public abstract CellValue copy();

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getKind();
    }
}
