/*
 * Mutable holder of one untyped value.
 */
package app.chart;

public class Entry {

    public Object value;

    public Entry() {
    }

    public Entry(Entry orig) {
        this.value = orig.value;
    }

    /**
     * Shallow: the new Entry refers to the same value object as this one.
     */
    public Entry copy() {
        return new Entry(this);
    }
}
