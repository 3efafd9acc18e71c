package app.chart;

import app.common.ColorFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Numbered shape properties. The raw store holds only what was set; getProperty answers the
 * format's default for a line property that was not set.
 */
public class BaseTable implements ShapeProperties {
    private static final HashMap<Integer, Object> DEFAULTS = new HashMap<>();

    static {
        for (int key : new int[]{452, 461, 462, 464, 465, 466, 467, 468, 469, 470, 471}) {
            DEFAULTS.put(key, 0);
        }
        DEFAULTS.put(448, ColorFormat.BLACK);
        DEFAULTS.put(449, 65536);
        DEFAULTS.put(450, ColorFormat.WHITE);
        DEFAULTS.put(459, 9525);
        DEFAULTS.put(380, Boolean.TRUE);
        DEFAULTS.put(508, Boolean.TRUE);
    }

    public final Map<Integer, Object> properties = new HashMap<>();
    /** The shape object this table describes: an ImageShape, a FillableShape or null. */
    public Object shape;
    public BaseTable linkedTable;
    public boolean enabled = true;

    public Object getProperty(int key) {
        Object value = properties.get(key);
        return value != null ? value : DEFAULTS.get(key);
    }

    @Override
    public void setProperty(int key, Object value) {
        properties.put(key, value);
    }

    public void removeProperty(int key) {
        properties.remove(key);
    }

    public BaseTable getLinkedTable() {
        return linkedTable;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
