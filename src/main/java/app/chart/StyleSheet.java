package app.chart;

/**
 * A style: its own properties and the style it is based on.
 */
public class StyleSheet {

    public final TextStyle properties = new TextStyle();
    public StyleSheet base;
}
