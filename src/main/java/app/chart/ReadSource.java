/*
 * Interface that hands out read objects, either the next one or the current one, as Object.
 */
package app.chart;

public interface ReadSource {
    Object readNext();

    Object readCurrent();
}
