package app.core;

import java.util.HashMap;

/**
 * Maps each name of a fixed list to its position. Lookup is case-sensitive; a missing or null
 * name gives -1.
 */
public class NameTable {

    private final HashMap<String, Integer> positions = new HashMap<>();

    public NameTable(String[] names) {
        for (int i = 0; i < names.length; i++) {
            positions.putIfAbsent(names[i], i);
        }
    }

    public int indexOf(String name) {
        Integer position = name == null ? null : positions.get(name);
        return position == null ? -1 : position;
    }
}
