/*
 * Abstract base whose subclasses each supply an int through getValue().
 */
package app.chart;

public abstract class TypedNode {

    public abstract int getValue();
}
