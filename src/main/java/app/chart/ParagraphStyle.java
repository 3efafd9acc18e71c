package app.chart;

/**
 * Paragraph style node with its own property set.
 */
public class ParagraphStyle extends StyleNode {

    public TextStyle context;

    public DataSet properties = new DataSet();

    public boolean enabled;

    public int index;

    /**
     * Starts at 0.0 until set.
     */
    public double scale = 0.0;
}
