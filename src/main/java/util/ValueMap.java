package util;

import java.util.HashMap;

/**
 * Maps names to int values; an unknown or null name gives the caller's default.
 */
public class ValueMap {

    private final HashMap<String, Integer> values = new HashMap<>();

    /**
     * Each name gets its position in names as its value.
     */
    public ValueMap(String... names) {
        for (int i = 0; i < names.length; i++) {
            values.put(names[i], i);
        }
    }

    public int lookup(int dflt, String name) {
        Integer value = name == null ? null : values.get(name);
        return value == null ? dflt : value;
    }

    public int parse(int dflt, String name) {
        return lookup(dflt, name);
    }
}
