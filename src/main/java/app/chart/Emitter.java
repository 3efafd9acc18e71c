/*
 * Callback that takes an integer type together with an untyped value.
 */
package app.chart;

public interface Emitter {
    void emit(int type, Object value);
}
