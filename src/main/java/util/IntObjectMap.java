package util;

import java.util.HashMap;

/**
 * Int-keyed object map; get gives null for an absent key.
 */
public class IntObjectMap {

    private final HashMap<Integer, Object> map = new HashMap<>();

    public Object get(int key) {
        return map.get(key);
    }

    public void put(int key, Object value) {
        map.put(key, value);
    }
}
