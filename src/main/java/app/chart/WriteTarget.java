/*
 * A sink that takes a value to write at a given index.
 */
package app.chart;

public interface WriteTarget {
    void write(int index, Object value);
}
