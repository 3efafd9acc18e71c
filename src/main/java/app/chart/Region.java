/*
 * A rule set with an added public fixed flag, read through isFixed.
 */
package app.chart;

public class Region extends Rules {

    public boolean fixed;

    public boolean isFixed() {
        return fixed;
    }
}
