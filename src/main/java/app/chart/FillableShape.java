/*
 * Shape holding an optional fill, which stays null until it is assigned.
 */
package app.chart;

public class FillableShape {
    public Fill fill;

    public Fill getFill() {
        return fill;
    }
}
