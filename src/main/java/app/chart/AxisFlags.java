/*
 * Two flags, one for the horizontal axis and one for the vertical, fixed once at construction.
 */
package app.chart;

public class AxisFlags {
    public final boolean horizontal;
    public final boolean vertical;

    public AxisFlags(boolean horizontal, boolean vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
