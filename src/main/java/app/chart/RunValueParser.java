/*
 * Forwards to RunEnums; VALUES is the same name table, so its positions match the index ranges
 * RunEnums uses.
 */
package app.chart;

/**
 * Run value names and parsers (see RunEnums).
 */
public final class RunValueParser {

    public static final util.NameTable VALUES = RunEnums.NAMES;

    public static util.TextColor parseHighlight(String value) {
        return RunEnums.parseHighlight(value);
    }

    /**
     * "none" and names outside the underline range give 0.
     */
    public static int parseUnderline(String value) {
        return RunEnums.parseUnderline(value);
    }

    public static int parseBrackets(String value) {
        return RunEnums.parseBrackets(value);
    }
}
