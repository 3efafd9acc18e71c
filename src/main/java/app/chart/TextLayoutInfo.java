/*
 * Plain mutable fields, all zero or false until set, with no behaviour of their own.
 */
package app.chart;

/**
 * East-Asian layout of a run.
 */
public class TextLayoutInfo {

    public int id;

    public boolean vertical;

    public boolean verticalCompress;

    public boolean combine;

    public boolean scaleLineHeight;

    public int combineBrackets;
}
