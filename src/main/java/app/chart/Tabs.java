package app.chart;

/**
 * A border: line style, width (eighths of a point), spacing (points) and colour.
 */
public class Tabs {

    public String style = "nil";

    public int width;

    public int space;

    public util.TextColor color = util.TextColor.DEFAULT;
}
