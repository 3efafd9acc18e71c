package app.chart;

/**
 * Attribute access of a list level.
 */
public interface CellAttributes {

    void reset();

    void applyOption(int optionId);

    Object getAttribute(int id);

    void setAttribute(int id, Object value);

    Object lookupAttribute(int id);
}
