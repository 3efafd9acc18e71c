package app.chart;

public class RowLimits {

    public int minWidth;
    /** Unbounded unless a limit is set. */
    public int maxWidth = Integer.MAX_VALUE;
    public int fixedMinWidth;
}
