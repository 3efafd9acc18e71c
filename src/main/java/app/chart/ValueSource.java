/*
 * A supplier-style contract that yields one Object through value().
 */
package app.chart;

public interface ValueSource {
    Object value();
}
