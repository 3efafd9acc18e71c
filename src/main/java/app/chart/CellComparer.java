package app.chart;

import app.core.Options;

public final class CellComparer {

    /**
     * Fonts (230, 235, 240, 270), the math literal and normal-text flags (700, 710), font sizes (190, 350).
     */
    public static final int[] COMPARED_KEYS = {230, 235, 240, 270, 700, 710, 190, 350};

    /**
     * Two resolved styles match when both are absent or they agree on the compared keys along
     * their chains.
     */
    public static boolean matches(Object styleA, Object styleB, Options options) {
        if (styleA == styleB) {
            return true;
        }
        if (styleA == null || styleB == null) {
            return false;
        }
        StyleSheet a = (StyleSheet) styleA;
        StyleSheet b = (StyleSheet) styleB;
        for (int key : COMPARED_KEYS) {
            if (!java.util.Objects.equals(StyleLookup.resolve(a, key), StyleLookup.resolve(b, key))) {
                return false;
            }
        }
        return true;
    }
}
