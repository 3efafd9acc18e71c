/*
 * Source that answers a primitive boolean flag for an integer index.
 */
package app.chart;

public interface BoolSource {
    boolean flag(int index);
}
