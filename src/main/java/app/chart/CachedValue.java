/*
 * Mutable holder of one float, which stays 0 until a caller sets it.
 */
package app.chart;

public class CachedValue {

    public float value;
}
