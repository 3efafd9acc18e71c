package app.chart;

/**
 * Paragraph-level property values.
 */
public class DataSet extends PropertySet {

    /**
     * The value under key, or null.
     */
    public Object find(int key) {
        return get(key);
    }
}
