package app.chart;

/** A list of child elements. */
public class ChildList extends ItemList {
    public ChildList(int capacity) {
        super(capacity);
    }
}
