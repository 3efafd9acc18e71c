/*
 * Presents one channel of a Timeline as a Track, reading its value and position from that timeline
 * and sending velocity to it. It keeps no running state of its own: the lifecycle methods do
 * nothing, it reports itself static with infinite duration, and its start, end and current values
 * are all the timeline's present value for the channel. The handle and channel info are fixed at
 * construction from the timeline's resources.
 */
package app.chart;

import app.util.Lists;
import java.util.ArrayList;

public final class TrackChannel implements Track {

    public final Timeline owner;
    public final Handle handle;
    public final ChannelInfo info;

    public TrackChannel(final int channel, final Timeline timeline) {

        owner = timeline;

        // Create handle.
        handle = timeline.resources.getHandle(channel);

        // set info
        info = new ChannelInfo(channel, 0, timeline.resources.count, 0);
    }

    @Override
    public final void begin() {
    }

    @Override
    public final void setMode(final boolean mode) {
    }

    @Override
    public final void setInitialVelocity(final float velocity) {
        // Forwards to setVelocity, so the initial velocity and later velocities reach the timeline
        // through the same call.
        setVelocity(velocity);
    }

    @Override
    public final boolean isRunning() {
        return false;
    }

    @Override
    public final void setVelocity(final float velocity) {

        int channel = info.channel;

        owner.setVelocity(velocity, channel);
    }

    @Override
    public final Marker getMarker() {
        return null;
    }

    @Override
    public final ArrayList getSegments() {

        // Create and populate segment list with handle segment.
        final ArrayList segments = new ArrayList();
        final ChannelInfo info = this.info;

        int id = info.channel;
        Timeline timeline = owner;

        // An infinite position yields an empty list; otherwise the list holds one segment at the
        // current position, using this channel's handle.
        if (Float.isInfinite(timeline.getPosition(id)))
            return segments;

        Lists.add(segments, new Segment(timeline.getPosition(info.channel), handle, 0));

        // Return segment list.
        return segments;
    }

    @Override
    public final int getType() {
        // The type reported is the channel number itself.
        return info.channel;
    }

    @Override
    public final boolean isStatic() {
        return true;
    }

    @Override
    public final void end() {
    }

    @Override
    public final void invalidate() {
    }

    @Override
    public final float getStartValue() {
        return getCurrentValue();
    }

    @Override
    public final void resetCaches() {

        // Sets the four cached values on the timeline to positive infinity; these caches belong to
        // the timeline rather than to this channel, so the reset is not limited to this channel.
        Timeline timeline = owner;

        ((CachedValue) timeline.primaryCaches.first).value = Float.POSITIVE_INFINITY;
        ((CachedValue) timeline.primaryCaches.second).value = Float.POSITIVE_INFINITY;
        ((CachedValue) timeline.secondaryCaches.first).value = Float.POSITIVE_INFINITY;
        ((CachedValue) timeline.secondaryCaches.second).value = Float.POSITIVE_INFINITY;
    }

    @Override
    public final float getEndValue() {
        return getCurrentValue();
    }

    @Override
    public final float getCurrentValue() {

        // Return value from timeline for this channel.
        final int channel = info.channel;

        return owner.getValue(channel);
    }

    @Override
    public final ChannelInfo getInfo() {
        return info;
    }

    @Override
    public final Renderer getRenderer() {
        return owner.renderer;
    }

    @Override
    public final float getDuration() {
        return Float.POSITIVE_INFINITY;
    }
}
