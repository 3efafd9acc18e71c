package app.core;

import java.util.LinkedHashMap;

/**
 * Entries by index.
 */
public class EntryTable {

    public final LinkedHashMap<Integer, Object> entries = new LinkedHashMap<>();

    /**
     * Stores entry under index; without replace an existing entry stays.
     */
    public void put(boolean replace, Object entry, int index) {
        if (replace) {
            entries.put(index, entry);
        } else {
            entries.putIfAbsent(index, entry);
        }
    }
}
