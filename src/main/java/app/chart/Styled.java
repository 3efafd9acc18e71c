/*
 * A contract for reading a value by int key and flags, through either of two lookups.
 */
package app.chart;

public interface Styled {

    Object getStyleValue(int key, int flags);

    Object getPropertyValue(int key, int flags);
}
