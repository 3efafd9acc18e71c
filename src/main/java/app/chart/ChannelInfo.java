/*
 * Immutable record of a channel number with a start, a count and flags, all int values fixed at
 * construction.
 */
package app.chart;

public class ChannelInfo {

    public final int channel;
    public final int start;
    public final int count;
    public final int flags;

    public ChannelInfo(int channel, int start, int count, int flags) {
        this.channel = channel;
        this.start = start;
        this.count = count;
        this.flags = flags;
    }
}
