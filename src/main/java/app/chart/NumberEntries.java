/*
 * Keeps entries in order with count equal to their number, as long as items is changed only
 * through add and clear.
 */
package app.chart;

import java.util.ArrayList;

public class NumberEntries {

    public final ArrayList<NumberEntry> items = new ArrayList<>();
    public int count;

    public void add(NumberEntry entry) {
        items.add(entry);
        count = items.size();
    }

    public void clear() {
        items.clear();
        count = 0;
    }
}
