package app.chart;

/**
 * Attribute access of a list level.
 */
public interface CellAttributes {

    void reset();

    void clearAttribute(int id);

    Object getAttribute(int id);

    void setAttribute(int id, Object value);

    Object lookupAttribute(int id);
}
