package app.core;

import java.util.Map;

public final class MapUtils {

    /**
     * The value under key, or null.
     */
    public static Object getValue(Map map, Object key) {
        return map == null ? null : map.get(key);
    }
}
