package app.chart;

import app.common.ColorFormat;

/** The stroke of a shape, read from its owner's line format. */
public class StrokeInfo {
    public Object owner;

    public double getWidth() {
        return ((Table) owner).getLineFormat().getWeight();
    }

    public ColorFormat getColor() {
        return ((Table) owner).getLineFormat().getColor();
    }
}
