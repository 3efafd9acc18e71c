/*
 * An immutable triple of a float position, a Handle and an int index, all fixed at construction.
 */
package app.chart;

public class Segment {

    public final float position;
    public final Handle handle;
    public final int index;

    public Segment(float position, Handle handle, int index) {
        this.position = position;
        this.handle = handle;
        this.index = index;
    }
}
