package app.chart;

import java.util.HashMap;

/**
 * Styles by index; 12287 stands for no style.
 */
public class StyleCollection {

    public final HashMap<Integer, StyleSheet> items = new HashMap<>();

    public StyleSheet resolve(int istd, boolean create) {
        return items.get(istd);
    }
}
