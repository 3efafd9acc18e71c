/*
 * Wraps a raw ArrayList of items; subclasses may presize it.
 */
package app.chart;

import java.util.ArrayList;

public class ItemList {
    public ArrayList items;

    public ItemList() {
        items = new ArrayList();
    }

    protected ItemList(int capacity) {
        items = new ArrayList(capacity);
    }
}
