/*
 * This is an interface only. Implementations supply the begin and end lifecycle, velocity control,
 * the start, end and current values, cache reset, and the Marker, ChannelInfo and Renderer they
 * use; no call order is enforced here.
 */
package app.chart;

import java.util.ArrayList;

/**
 * An animation track over a timeline.
 */
public interface Track {

    void begin();

    void setMode(boolean mode);

    void setInitialVelocity(float velocity);

    boolean isRunning();

    void setVelocity(float velocity);

    Marker getMarker();

    ArrayList getSegments();

    int getType();

    boolean isStatic();

    void end();

    void invalidate();

    float getStartValue();

    void resetCaches();

    float getEndValue();

    float getCurrentValue();

    ChannelInfo getInfo();

    Renderer getRenderer();

    float getDuration();
}
