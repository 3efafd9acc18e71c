/*
 * Abstract base whose subclasses each report an integer type code through getTypeCode.
 */
package app.chart;

public abstract class BaseElement {
    public abstract int getTypeCode();
}
