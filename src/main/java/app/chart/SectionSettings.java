/*
 * Section settings with a public tracking flag, false until it is set.
 */
package app.chart;

public class SectionSettings {

    public boolean tracking;

    public boolean isTracking() {
        return tracking;
    }
}
