/*
 * An immutable wrapper around one Object source, set once by the constructor.
 */
package app.chart;

public class SourceData {

    public final Object source;

    public SourceData(Object source) {
        this.source = source;
    }
}
