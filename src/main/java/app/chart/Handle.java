/*
 * Wraps one channel number, which is fixed when the handle is built.
 */
package app.chart;

public class Handle {

    public final int channel;

    public Handle(int channel) {
        this.channel = channel;
    }
}
