package app.chart;

import java.util.HashMap;

/**
 * The state of reading one OOXML part: its XML cursor, units and character styles.
 */
public class DocumentReader {

    private final PropertyParser parser;

    public UnitContext units = new UnitContext(0);

    /**
     * Character style ids and their style indexes.
     */
    public final HashMap<String, Integer> styles = new HashMap<>();

    public DocumentReader(PropertyParser parser) {
        this.parser = parser;
    }

    public PropertyParser parser() {
        return parser;
    }

    /**
     * The index of the style with this id, or defaultIndex.
     */
    public int resolveStyle(int defaultIndex, String styleId) {
        Integer index = styleId == null ? null : styles.get(styleId);
        return index == null ? defaultIndex : index;
    }
}
