/*
 * Builds every handle eagerly in the constructor, each Handle created with its own channel number,
 * so getHandle returns the same object on repeated calls.
 */
package app.chart;

/**
 * One handle per channel.
 */
public class TimelineResources {

    public final int count;
    private final Handle[] handles;

    public TimelineResources(int count) {
        this.count = count;
        handles = new Handle[count];
        for (int i = 0; i < count; i++) {
            handles[i] = new Handle(i);
        }
    }

    public Handle getHandle(int channel) {
        return handles[channel];
    }
}
