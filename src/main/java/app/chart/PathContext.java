package app.chart;

import java.util.HashMap;

/** The state of a DrawingML path being built: the current point and the guide values. */
public class PathContext {
    /** Packed float pair. */
    public long current;
    public final HashMap<String, Double> guides = new HashMap<>();

    /** The point with guide names replaced by their values; unknown guides throw. */
    public long resolve(PathPoint point) {
        return graphics.Points.of((float) value(point.x), (float) value(point.y));
    }

    private double value(String s) {
        Double guide = guides.get(s);
        if (guide != null) {
            return guide;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Unknown guide: " + s);
        }
    }
}
