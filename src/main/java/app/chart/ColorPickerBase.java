/*
 * Abstract base whose subclasses return a long from three float coordinates and a long argument.
 */
package app.chart;

public abstract class ColorPickerBase {
    public abstract long pickColor(float x, float y, float z, long d);
}
