package app.chart;

/**
 * A tracked change mark: kind 0 insertion, 1 deletion.
 */
public class RevisionMark {

    public final int kind;

    public final String author;

    public final Object date;

    public RevisionMark(int kind, String author, Object date) {
        this.kind = kind;
        this.author = author;
        this.date = date;
    }
}
