package app.common;

import java.util.Map;

public final class Values {

    private Values() {
    }

    @SuppressWarnings("unchecked")
    public static void put(Map map, Object key, Object value) {
        map.put(key, value);
    }
}
