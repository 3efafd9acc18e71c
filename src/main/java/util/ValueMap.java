package util;

import app.core.NameTable;

/**
 * A name to int table with a default: each name maps to its position; an unknown or null name
 * gives the caller's default.
 */
public class ValueMap extends NameTable {

    public ValueMap(String... names) {
        super(names);
    }

    /**
     * The position of name, or dflt when the name is missing or not listed.
     */
    public int parse(int dflt, String name) {
        int index = indexOf(name);
        return index < 0 ? dflt : index;
    }

    public int lookup(int dflt, String name) {
        return parse(dflt, name);
    }
}
