package outline;

import app.chart.Geometry;
import app.chart.PathData;
import app.chart.Table;

/** The outline of one shape as handed to the renderer (a holder; there is no real renderer). */
public class ShapeOutline {
    public final Table shape;
    public final Geometry geometry;
    public final PathData path;

    public ShapeOutline(Table shape, Geometry geometry, PathData path) {
        this.shape = shape;
        this.geometry = geometry;
        this.path = path;
    }
}
