/*
 * Callback that takes a Boolean under a string key; the value is boxed, so it may be null.
 */
package app.chart;

public interface BoolSink {
    void put(String key, Boolean value);
}
