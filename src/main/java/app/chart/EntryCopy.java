/*
 * An Entry subtype whose copy builds a new EntryCopy from itself.
 */
package app.chart;

public final class EntryCopy extends Entry {

    @Override
    public final Entry copy() {
        return new EntryCopy(this);
    }

    public EntryCopy(Entry orig) {
        super(orig);
    }
}
