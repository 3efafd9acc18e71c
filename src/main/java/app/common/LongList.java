/*
 * Holds long values in items, with size as the used count; get rejects any index at or past size.
 */
package app.common;

/** A list of longs. */
public class LongList {
    public long[] items = new long[4];
    public int size;

    public long get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return items[index];
    }
}
