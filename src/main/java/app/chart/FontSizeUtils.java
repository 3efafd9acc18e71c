package app.chart;

/**
 * ODF font sizes and lengths.
 */
public final class FontSizeUtils {

    public static final util.KeywordTable SIZE_UNITS = new util.KeywordTable(new String[]{"pt", "in", "cm", "mm", "pc", "px"});

    private static final double[] POINTS = {1, 72, 72 / 2.54, 72 / 25.4, 12, 0.75};

    /**
     * A length with unit ("12pt", "0.5in", "1cm") in points; without a known unit, points.
     */
    public static double toPoints(String value) {
        String v = value.trim();
        int unit = v.length() >= 2 ? SIZE_UNITS.indexOf(v.substring(v.length() - 2)) : -1;
        return unit < 0 ? util.NumberParser.parseDouble(v)
            : util.NumberParser.parseDouble(v.substring(0, v.length() - 2)) * POINTS[unit];
    }

    /**
     * Stores the size under key in half-points. A percentage scales the parent style's size (or
     * the default size).
     */
    public static void applyFontSize(String value, ParagraphStyle style, TextStyle props, int key) {
        if (value.endsWith("%")) {
            Object base = style.parent instanceof ParagraphStyle && ((ParagraphStyle) style.parent).textProperties != null
                ? ((ParagraphStyle) style.parent).textProperties.get(key) : TextStyle.DEFAULT.get(key);
            double percent = util.NumberParser.parseDouble(value.substring(0, value.length() - 1));
            props.set(key, util.Conversions.round((Integer) base * percent / 100));
        } else {
            props.set(key, util.Conversions.round(toPoints(value) * 2));
        }
    }

    /**
     * A letter spacing in twips.
     */
    public static int parseLetterSpacing(String value) {
        return util.Units.toTwips(toPoints(value));
    }
}
