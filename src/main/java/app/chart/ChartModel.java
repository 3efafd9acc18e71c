/*
 * A chart's model; its plot area reference is public, mutable and starts null.
 */
package app.chart;

public class ChartModel {

    public PlotArea plotArea;
}
