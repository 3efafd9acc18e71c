/*
 * Receives an int value to store at an int index.
 */
package app.chart;

public interface IntSink {
    void write(int index, int value);
}
