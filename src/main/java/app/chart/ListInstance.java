package app.chart;

/**
 * A list instance (list override) of a document.
 */
public class ListInstance {

    public final Document document;

    public final int index;

    public int listId;

    public int overrideNumber;

    /**
     * The start number a level override sets.
     */
    public int startAt;

    public ListInstance(Document document, int index) {
        this.document = document;
        this.index = index;
    }
}
