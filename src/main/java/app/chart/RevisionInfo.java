package app.chart;

/**
 * Author and date of a tracked change element.
 */
public class RevisionInfo {

    public String author;

    public util.DateTime date;

    public RevisionInfo(PropertyParser parser) {
        author = parser.attribute("author", null);
        String when = parser.attribute("date", null);
        date = when == null ? util.DateTime.EMPTY : util.DateTime.parse(when);
    }
}
