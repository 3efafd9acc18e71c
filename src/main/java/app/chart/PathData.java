package app.chart;

/** The outline path: segment commands, packed points, text bounds and hint flags. */
public class PathData {
    public graphics.Rect bounds;
    public long size;
    public long frameSize;
    public AxisFlags[] flags;
    public PathCommand[] segments;
    public long[] points;
}
