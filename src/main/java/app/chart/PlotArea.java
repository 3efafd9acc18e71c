/*
 * Holds chart groups in one list; groups() returns that same list, so callers' changes stay in it.
 */
package app.chart;

import java.util.ArrayList;
import java.util.List;

public class PlotArea {

    private final ArrayList<ChartGroup> groups = new ArrayList<>();

    public List<ChartGroup> groups() {
        return groups;
    }
}
