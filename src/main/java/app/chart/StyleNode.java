package app.chart;

/**
 * A style in a style hierarchy: its family ("paragraph", "text", ...) and parent style.
 */
public class StyleNode {

    public String family;

    public Object parent;
}
