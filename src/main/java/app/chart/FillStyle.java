package app.chart;

/**
 * A text fill: its kind ("solidFill", "gradFill", "noFill") and content.
 */
public class FillStyle {

    public final String kind;

    public final DrawingElement element;

    public FillStyle(String kind, DrawingElement element) {
        this.kind = kind;
        this.element = element;
    }
}
