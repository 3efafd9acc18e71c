/*
 * A constant holder whose only kind defined here is standard, equal to 1.
 */
package app.chart;

public final class StyleKinds {

    public static final int standard = 1;
}
