package app.chart;

import util.TextColor;

/**
 * Value names of run properties, in both the 2006 (camelCase) and 2003 (hyphenated) spelling,
 * and their parsers. Readers switch on positions in NAMES: 0-4 emphasis marks, 5-16 and 20-23
 * highlight colours, 17-19 font hints, 24 none, 28-36 text effects, 37-63 underlines, 64-71
 * 2003 highlight colours, 72-75 brackets, 89/90 super/subscript, 91-96 hyphenation rules.
 */
public final class RunEnums {

    public static final util.NameTable NAMES;

    /**
     * Highlight colours for positions 5-16 and 20-23, then 64-71.
     */
    private static final int[] HIGHLIGHTS = {0x000000, 0x0000FF, 0x00FFFF, 0x00FF00, 0xFF00FF, 0xFF0000, 0xFFFF00,
        0xFFFFFF, 0x000080, 0x008080, 0x008000, 0x800080, 0x800000, 0x808000, 0x808080, 0xC0C0C0};

    /**
     * Word underline codes for positions 37-53, then 54-63.
     */
    private static final int[] UNDERLINES = {1, 2, 3, 6, 4, 20, 7, 23, 39, 55, 9, 25, 10, 26, 11, 27, 43,
        20, 23, 39, 55, 9, 25, 10, 26, 27, 43};

    static {
        String[] n = new String[97];
        String[] em = {"circle", "comma", "dot", "underDot", "under-dot"};
        System.arraycopy(em, 0, n, 0, 5);
        String[] colors = {"black", "blue", "cyan", "green", "magenta", "red", "yellow", "white", "darkBlue",
            "darkCyan", "darkGreen", "darkMagenta"};
        System.arraycopy(colors, 0, n, 5, 12);
        n[17] = "eastAsia";
        n[18] = "fareast";
        n[19] = "cs";
        String[] darkColors = {"darkRed", "darkYellow", "darkGray", "lightGray"};
        System.arraycopy(darkColors, 0, n, 20, 4);
        n[24] = "none";
        String[] effects = {"blinkBackground", "blink-background", "lights", "antsBlack", "ants-black", "antsRed",
            "ants-red", "shimmer", "sparkle"};
        System.arraycopy(effects, 0, n, 28, 9);
        String[] underlines = {"single", "words", "double", "thick", "dotted", "dottedHeavy", "dash", "dashedHeavy",
            "dashLong", "dashLongHeavy", "dotDash", "dashDotHeavy", "dotDotDash", "dashDotDotHeavy", "wave",
            "wavyHeavy", "wavyDouble", "dotted-heavy", "dashed-heavy", "dash-long", "dash-long-heavy", "dot-dash",
            "dash-dot-heavy", "dot-dot-dash", "dash-dot-dot-heavy", "wavy-heavy", "wavy-double"};
        System.arraycopy(underlines, 0, n, 37, 27);
        String[] colors2003 = {"dark-blue", "dark-cyan", "dark-green", "dark-magenta", "dark-red", "dark-yellow",
            "dark-gray", "light-gray"};
        System.arraycopy(colors2003, 0, n, 64, 8);
        String[] brackets = {"round", "square", "angle", "curly"};
        System.arraycopy(brackets, 0, n, 72, 4);
        n[89] = "superscript";
        n[90] = "subscript";
        String[] rules = {"normal", "add-letter-before", "change-letter-before", "delete-letter-before",
            "change-letter-after", "delete-and-change-letter-before"};
        System.arraycopy(rules, 0, n, 91, 6);
        NAMES = new util.NameTable(n);
    }

    /**
     * A highlight name gives its colour; "none" or an unknown name gives TextColor.DEFAULT.
     */
    public static TextColor parseHighlight(String value) {
        int i = NAMES.indexOf(value);
        if (i >= 5 && i <= 16) {
            return new TextColor(HIGHLIGHTS[i - 5]);
        }
        if (i >= 20 && i <= 23) {
            return new TextColor(HIGHLIGHTS[i - 8]);
        }
        if (i >= 64 && i <= 71) {
            return new TextColor(HIGHLIGHTS[i - 56]);
        }
        return TextColor.DEFAULT;
    }

    /**
     * An underline name gives its Word underline code; "none" or an unknown name gives 0.
     */
    public static int parseUnderline(String value) {
        int i = NAMES.indexOf(value);
        return i >= 37 && i <= 63 ? UNDERLINES[i - 37] : 0;
    }

    /**
     * round 1, square 2, angle 3, curly 4; anything else 0.
     */
    public static int parseBrackets(String value) {
        int i = NAMES.indexOf(value);
        return i >= 72 && i <= 75 ? i - 71 : 0;
    }
}
