package app.chart;

/**
 * The header of an aml:annotation: type, author, date, and the text of a comment.
 */
public class AnnotationInfo {

    public final XmlReader reader;

    public String type;

    public String author;

    public util.DateTime date = util.DateTime.EMPTY;

    public final StringBuilder text = new StringBuilder();

    public AnnotationInfo(XmlReader reader) {
        this.reader = reader;
    }

    /**
     * Reads the attributes of the annotation the reader stands on; false without a type.
     */
    public boolean read() {
        type = reader.getAttribute("type", null);
        author = reader.getAttribute("author", null);
        String when = reader.getAttribute("createdate", null);
        if (when != null) {
            date = util.DateTime.parse(when);
        }
        return type != null;
    }
}
