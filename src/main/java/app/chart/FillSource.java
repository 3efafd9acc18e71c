/*
 * An empty class; a FillSpec may reference one as its source.
 */
package app.chart;

public class FillSource {
}
