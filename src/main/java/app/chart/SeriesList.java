/*
 * An ordered Series collection whose public items list backs both getCount() and iteration, so any
 * change to items shows in both.
 */
package app.chart;

import java.util.ArrayList;
import java.util.Iterator;

public class SeriesList implements Iterable<Series> {

    public final ArrayList<Series> items = new ArrayList<>();

    public int getCount() {
        return items.size();
    }

    @Override
    public Iterator<Series> iterator() {
        return items.iterator();
    }
}
