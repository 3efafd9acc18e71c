/*
 * Contract for objects that can apply their defaults and expose the default format as an
 * EqualityHelper.
 */
package app.chart;

public interface Defaultable {

    void applyDefaults();

    EqualityHelper getDefaultFormat();
}
