package app.chart;

import util.TextColor;

/**
 * Colour and font values of run properties.
 */
public final class RunValues {

    /**
     * "auto" (or a value that is not RRGGBB) gives TextColor.DEFAULT.
     */
    public static TextColor parseColor(String value) {
        if (value == null || value.length() != 6) {
            return TextColor.DEFAULT;
        }
        try {
            return new TextColor(Integer.parseInt(value, 16));
        } catch (NumberFormatException e) {
            return TextColor.DEFAULT;
        }
    }

    /**
     * Stores a font name, or with isTheme a theme font slot, under key.
     */
    public static void putFont(PropertySet props, int key, String value, boolean isTheme) {
        props.put(key, isTheme ? StringCodec.ofTheme(value) : StringCodec.of(value));
    }
}
