/*
 * Holds the chart model being worked on; the field is public and starts null.
 */
package app.chart;

public class ChartContext {

    public ChartModel chart;
}
