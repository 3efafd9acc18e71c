package app.chart;

/** A DrawingML path point; each coordinate is a number or a guide name. */
public class PathPoint {
    public String x;
    public String y;

    public PathPoint(String x, String y) {
        this.x = x;
        this.y = y;
    }

    public PathPoint copy() {
        return new PathPoint(x, y);
    }
}
