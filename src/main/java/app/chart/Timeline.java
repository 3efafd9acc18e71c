/*
 * Keeps one value, one position and one velocity per channel in parallel float arrays sized at
 * construction, plus a TimelineResources holding one Handle per channel. Channel indexes run from
 * 0 to channels minus 1; any other index makes the accessors throw ArrayIndexOutOfBoundsException.
 * Values, positions and velocities all start at zero.
 */
package app.chart;

/**
 * Value, position and velocity of each channel.
 */
public class Timeline {

    public final TimelineResources resources;
    public final CachePair primaryCaches = new CachePair(new CachedValue(), new CachedValue());
    public final CachePair secondaryCaches = new CachePair(new CachedValue(), new CachedValue());
    public Renderer renderer;
    public final float[] values;
    public final float[] positions;
    public final float[] velocities;

    /**
     * A negative channel count fails in the TimelineResources constructor with
     * NegativeArraySizeException.
     */
    public Timeline(int channels) {
        resources = new TimelineResources(channels);
        values = new float[channels];
        positions = new float[channels];
        velocities = new float[channels];
    }

    public void setVelocity(float velocity, int channel) {
        velocities[channel] = velocity;
    }

    public float getPosition(int channel) {
        return positions[channel];
    }

    public float getValue(int channel) {
        return values[channel];
    }
}
