package app.core;

import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    /** The value stored under key, or null. */
    public static Object getValue(Map map, Object key) {
        return map.get(key);
    }
}
