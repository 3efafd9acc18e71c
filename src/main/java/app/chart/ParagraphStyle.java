/*
 * Style node with text properties, a property set, rotation, scale and a window-font-color flag.
 */
package app.chart;

public class ParagraphStyle extends StyleNode {

    public TextStyle textProperties;

    public DataSet properties = new DataSet();

    public boolean useWindowFontColor;

    public int textRotation;

    public double scale = 0.0;
}
