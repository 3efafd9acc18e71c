/*
 * A callback contract that receives an Object value at an int index.
 */
package app.chart;

public interface ValueSink {
    void put(int index, Object value);
}
