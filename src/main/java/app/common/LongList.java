package app.common;

import java.util.Arrays;

/** A growable list of longs. */
public class LongList {
    public long[] items = new long[4];
    public int size;

    public long get(int index) {
        if (index >= size) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return items[index];
    }

    public void add(long value) {
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }
}
