package app.chart;

/**
 * Value names of the w14 typography properties.
 */
public final class TypographyTables {

    /**
     * w14:ligatures values, each at the position equal to its flag value.
     */
    public static final util.ValueMap VALUES = new util.ValueMap("none", "standard", "contextual",
        "standardContextual", "historical", "standardHistorical", "contextualHistorical",
        "standardContextualHistorical", "discretional", "standardDiscretional", "contextualDiscretional",
        "standardContextualDiscretional", "historicalDiscretional", "standardHistoricalDiscretional",
        "contextualHistoricalDiscretional", "all");

    /**
     * 0 to 15 ligatures, 16 default, 19/20 numForm lining/oldStyle, 21/22 numSpacing
     * proportional/tabular, 23 to 42 the stylistic set ids 1 to 20.
     */
    public static final util.NameTable NAMES;

    /**
     * m:scr values; roman (0) is the default.
     */
    public static final util.ValueMap SCRIPTS = new util.ValueMap("roman", "script", "fraktur", "double-struck",
        "sans-serif", "monospace");

    /**
     * m:sty values; i (2) is the default.
     */
    public static final util.ValueMap STYLES = new util.ValueMap("p", "b", "i", "bi");

    static {
        String[] names = new String[43];
        String[] ligatures = {"none", "standard", "contextual", "standardContextual", "historical",
            "standardHistorical", "contextualHistorical", "standardContextualHistorical", "discretional",
            "standardDiscretional", "contextualDiscretional", "standardContextualDiscretional",
            "historicalDiscretional", "standardHistoricalDiscretional", "contextualHistoricalDiscretional", "all"};
        System.arraycopy(ligatures, 0, names, 0, 16);
        names[16] = "default";
        names[19] = "lining";
        names[20] = "oldStyle";
        names[21] = "proportional";
        names[22] = "tabular";
        for (int i = 0; i < 20; i++) {
            names[23 + i] = String.valueOf(i + 1);
        }
        NAMES = new util.NameTable(names);
    }
}
