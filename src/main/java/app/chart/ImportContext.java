package app.chart;

/**
 * The import a parse belongs to: its owner and the document being built.
 */
public class ImportContext {

    public Object owner;

    public Document document = new Document();
}
