/*
 * Owns an ordered DataPoint list; points() hands out the live list itself, so edits through it
 * change pointCount().
 */
package app.chart;

import java.util.ArrayList;
import java.util.List;

public class Series {

    private final ArrayList<DataPoint> points = new ArrayList<>();

    public int pointCount() {
        return points.size();
    }

    public List<DataPoint> points() {
        return points;
    }
}
