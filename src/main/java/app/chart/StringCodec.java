package app.chart;

import java.util.Map;

/**
 * A font reference: a font name, or a theme font slot ("minorHAnsi", ...).
 */
public final class StringCodec {

    /**
     * Theme font slots, by theme index.
     */
    public static final String[] THEME_FONTS = {"majorEastAsia", "majorBidi", "majorAscii", "majorHAnsi",
        "minorEastAsia", "minorBidi", "minorAscii", "minorHAnsi"};

    private final String name;

    private final int themeIndex;

    private StringCodec(String name, int themeIndex) {
        this.name = name;
        this.themeIndex = themeIndex;
    }

    public static StringCodec of(String name) {
        return new StringCodec(name, -1);
    }

    /**
     * A theme font reference; an unknown slot name gives an unspecified reference.
     */
    public static StringCodec ofTheme(String slot) {
        return new StringCodec(null, java.util.Arrays.asList(THEME_FONTS).indexOf(slot));
    }

    public String getValue() {
        return isThemeFont() ? THEME_FONTS[themeIndex] : name;
    }

    public String getName() {
        return name;
    }

    public boolean isThemeFont() {
        return themeIndex >= 0;
    }

    public int getThemeIndex() {
        return themeIndex;
    }

    public boolean isSpecified() {
        return isThemeFont() || util.Strings.hasText(name);
    }

    /**
     * The font name: a theme slot through the theme's fonts (slot name to typeface), then
     * fallback, then defaultFont.
     */
    public static String resolveName(StringCodec attr, Map theme, String fallback, String defaultFont) {
        Object font = attr.isThemeFont() && theme != null ? theme.get(attr.getValue()) : attr.name;
        if (font instanceof String && util.Strings.hasText((String) font)) {
            return (String) font;
        }
        return util.Strings.hasText(fallback) ? fallback : defaultFont;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringCodec && ((StringCodec) o).themeIndex == themeIndex
            && java.util.Objects.equals(((StringCodec) o).name, name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(name, themeIndex);
    }
}
