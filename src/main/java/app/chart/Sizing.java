/*
 * A mutable holder for one float padding value, zero until assigned.
 */
package app.chart;

public class Sizing {

    public float padding;
}
