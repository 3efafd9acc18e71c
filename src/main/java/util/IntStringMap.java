package util;

import java.util.LinkedHashMap;

/**
 * Maps int codes to strings and back. With ignoreCase, the reverse lookup ignores case.
 */
public class IntStringMap {

    private final LinkedHashMap<Integer, String> byKey = new LinkedHashMap<>();

    private final boolean ignoreCase;

    public IntStringMap(boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
    }

    public void put(int key, String value) {
        byKey.put(key, value);
    }

    /**
     * Returns the first key stored with value, or dflt when none is.
     */
    public int getKey(int dflt, String value) {
        if (value != null) {
            for (java.util.Map.Entry<Integer, String> e : byKey.entrySet()) {
                if (ignoreCase ? value.equalsIgnoreCase(e.getValue()) : value.equals(e.getValue())) {
                    return e.getKey();
                }
            }
        }
        return dflt;
    }
}
