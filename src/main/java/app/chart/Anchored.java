package app.chart;

/**
 * A section anchored to its parent; its next sibling moves to the parent's insertion point.
 */
public class Anchored extends Section {

    public Anchored(int type) {
        super(type);
    }
}
