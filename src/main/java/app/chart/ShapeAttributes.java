package app.chart;

import java.util.HashMap;

/** Numbered shape attributes that are not line or fill properties (font name, path data...). */
public class ShapeAttributes {
    public final HashMap<Integer, Object> values = new HashMap<>();

    public Object getValue(int key) {
        return values.get(key);
    }
}
