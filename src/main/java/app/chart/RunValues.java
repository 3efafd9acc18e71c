package app.chart;

import util.Language;

/**
 * Colour and font values of run properties.
 */
public final class RunValues {

    /**
     * "auto" (or a value that is not RRGGBB) gives Language.DEFAULT.
     */
    public static Language parseColor(String value) {
        if (value == null || value.length() != 6) {
            return Language.DEFAULT;
        }
        try {
            return new Language(Integer.parseInt(value, 16));
        } catch (NumberFormatException e) {
            return Language.DEFAULT;
        }
    }

    /**
     * Stores a font name, or with isTheme a theme font slot, under key.
     */
    public static void putFont(PropertySet props, int key, String value, boolean isTheme) {
        props.put(key, isTheme ? StringCodec.ofTheme(value) : StringCodec.of(value));
    }
}
