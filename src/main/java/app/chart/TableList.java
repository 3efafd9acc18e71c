/*
 * An ordered Table list; get(index) throws IndexOutOfBoundsException outside 0 to size minus 1.
 */
package app.chart;

import java.util.ArrayList;

public class TableList {

    public final ArrayList<Table> items = new ArrayList<>();

    public Table get(int index) {
        return items.get(index);
    }
}
