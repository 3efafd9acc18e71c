/*
 * A callback contract taking an int index and an Object token for each write.
 */
package app.chart;

public interface TokenWriter {
    void write(int index, Object token);
}
