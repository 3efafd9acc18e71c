/*
 * Callback taking a string key and a boxed Boolean, which may therefore be null.
 */
package app.chart;

public interface FlagSink {
    void put(String key, Boolean value);
}
