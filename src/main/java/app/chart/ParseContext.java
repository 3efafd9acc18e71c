package app.chart;

/**
 * The state of reading an RTF document.
 */
public class ParseContext {

    public final Document document;

    public int unknownKeywords;

    public ParseContext(Document document) {
        this.document = document;
    }
}
