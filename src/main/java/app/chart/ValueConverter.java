package app.chart;

import util.TextColor;

/**
 * ODF attribute values.
 */
public final class ValueConverter {

    /**
     * "#rrggbb" gives that colour; anything else (e.g. "transparent") gives TextColor.DEFAULT.
     */
    public static TextColor parseColor(String value) {
        return value != null && value.startsWith("#") ? RunValues.parseColor(value.substring(1)) : TextColor.DEFAULT;
    }

    /**
     * "super" or "sub" when the text position starts with it, else "".
     */
    public static String getPositionKeyword(String value) {
        String first = value.trim().split("[ \t]+")[0];
        return "super".equals(first) || "sub".equals(first) ? first : "";
    }

    /**
     * A new shading like shading, with the background colour as fill.
     */
    public static ShadingInfo parseBackground(String value, ShadingInfo shading) {
        ShadingInfo result = new ShadingInfo();
        result.pattern = shading.pattern;
        result.color = shading.color;
        result.fill = parseColor(value);
        return result;
    }
}
