/*
 * Passes colour parsing and font storage straight to RunValues, so both classes give identical
 * results.
 */
package app.chart;

/**
 * Run property values (see RunValues).
 */
public final class RunPropertyUtil {

    public static util.TextColor parseColor(String value) {
        return RunValues.parseColor(value);
    }

    /**
     * With isTheme, a theme font slot is stored under key instead of a literal font name.
     */
    public static void setFontName(PropertySet props, int key, String value, boolean isTheme) {
        RunValues.putFont(props, key, value, isTheme);
    }
}
