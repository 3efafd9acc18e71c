/*
 * A list of ints that doubles its backing array when it is full.
 */
package app.chart;

import java.util.Arrays;

/**
 * A growable list of ints.
 */
public class IntList {

    private int[] items = new int[4];

    private int size;

    public void append(int value) {
        if (size == items.length) {
            // Capacity starts at 4, so it grows 4, 8, 16 and size*2 is never 0.
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }

    public int[] toArray() {
        return Arrays.copyOf(items, size);
    }
}
