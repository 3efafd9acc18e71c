package app.chart;

import java.util.ArrayList;

/**
 * The document's list instances, by index.
 */
public class ListTable {

    public final ArrayList<ListInstance> items = new ArrayList<>();

    public void add(ListInstance list) {
        items.add(list);
    }

    public int count() {
        return items.size();
    }
}
