package app.chart;

public class RowLimits {

    public int minWidth;
    public int maxWidth;
    public int fixedMinWidth;
}
