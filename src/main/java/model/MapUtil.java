/*
 * A static helper that puts a key and value into a raw map through Values.
 */
package model;

import java.util.Map;

public final class MapUtil {
    public static void put(Map map, Object key, Object value) {
        app.common.Values.put(map, key, value);
    }
}
