package app.chart;

/**
 * The styles and lists of a document.
 */
public class Workbook {

    public final StyleCollection styles = new StyleCollection();
    public final TableList tables = new TableList();
}
