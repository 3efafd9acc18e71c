/*
 * Plain mutable holder of seven int fields with no behaviour.
 */
package app.chart;

public final class Metrics {
    public int offset;
    public int length;
    public int index;
    public int end;
    public int start;
    public int mode;
    public int flags;
}
