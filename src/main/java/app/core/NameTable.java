package app.core;

import java.util.HashMap;

/**
 * Name to position table; positions follow the array order. Lookups are case-sensitive.
 */
public class NameTable {
    private final HashMap<String, Integer> positions;

    public NameTable(String[] names) {
        positions = new HashMap<>(names.length * 2);
        for (int i = 0; i < names.length; i++) {
            positions.putIfAbsent(names[i], i);
        }
    }

    /** The position of name, or -1 when it is null or not listed. */
    public int indexOf(String name) {
        if (name == null) {
            return -1;
        }
        Integer index = positions.get(name);
        return index == null ? -1 : index;
    }
}
