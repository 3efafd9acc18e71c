/*
 * Builds its lookup tables once, in the static initializer, so every table is filled before any
 * caller can read it.
 */
package app.chart;

import java.util.Map;

/**
 * ODF value tables.
 */
public final class ConstantTable {

    /**
     * LCIDs and their language tags.
     */
    public static final util.IntStringMap LANGUAGES = new util.IntStringMap(true);

    /**
     * Holds only 1 for "super" and 2 for "sub"; any other position has no entry.
     */
    public static final util.IntStringMap TEXT_POSITIONS = new util.IntStringMap(true);

    /**
     * Line styles at the positions the underline mapping uses.
     */
    public static final util.NameTable LINE_STYLES;

    static {
        // Inverts the locale table so lookups go from id to tag; if two tags share an id, the one
        // iterated last is kept.
        for (Map.Entry<String, Integer> e : util.Locales.IDS.entrySet()) {
            LANGUAGES.put(e.getValue(), e.getKey());
        }
        TEXT_POSITIONS.put(1, "super");
        TEXT_POSITIONS.put(2, "sub");
        // Sized 125 so that index 124 fits; every slot not assigned below stays null.
        String[] styles = new String[125];
        styles[103] = "dotted";
        styles[120] = "wave";
        styles[121] = "dash";
        styles[122] = "long-dash";
        styles[123] = "dot-dash";
        styles[124] = "dot-dot-dash";
        LINE_STYLES = new util.NameTable(styles);
    }
}
