/*
 * A ContextEntry subclass that passes 7 to its parent constructor and owns a fresh DataSet.
 */
package app.chart;

public class TableCellContext extends ContextEntry {

    public final DataSet properties = new DataSet();

    public TableCellContext() {
        super(7);
    }
}
