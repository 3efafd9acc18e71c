package app.common;

import java.util.Map;

public final class Values {
    /** The y half of a packed float pair. */
    public static float highFloat(long packed) {
        return graphics.Points.y(packed);
    }

    @SuppressWarnings("unchecked")
    public static void put(Map map, Object key, Object value) {
        map.put(key, value);
    }
}
