package app.chart;

public final class StyleLookup {

    /**
     * The first value set along the style chain, else the default.
     */
    public static Object resolve(StyleSheet style, int id) {
        for (StyleSheet s = style; s != null; s = s.base) {
            if (s.properties.contains(id)) {
                return s.properties.getOwn(id);
            }
        }
        return TextStyle.DEFAULT.lookup(id);
    }
}
