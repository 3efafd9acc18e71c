package app.chart;

/**
 * A tracked move mark: kind 0 move source, 1 move destination.
 */
public class MoveMark extends RevisionMark {

    public MoveMark(int kind, String author, Object date) {
        super(kind, author, date);
    }
}
