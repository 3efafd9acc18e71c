package app.chart;

/**
 * An open reading context (7 is a table cell).
 */
public class ContextEntry {

    public final int kind;

    public ContextEntry(int kind) {
        this.kind = kind;
    }
}
