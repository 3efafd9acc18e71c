package app.chart;

import java.util.HashMap;

/**
 * Styles by index; 12287 stands for no style.
 */
public class StyleCollection {

    public final HashMap<Integer, StyleSheet> items = new HashMap<>();

    /**
     * The style at istd; null for 12287 or an index without a style.
     */
    public StyleSheet resolve(int istd, boolean inherited) {
        return items.get(istd);
    }
}
