package app.chart;

import java.util.Objects;

public final class PropertyMap {

    /**
     * True when both sets give equal values for every key.
     */
    public static boolean equalOn(PropertySet a, PropertySet b, int[] keys) {
        for (int key : keys) {
            if (!Objects.equals(a.get(key), b.get(key))) {
                return false;
            }
        }
        return true;
    }
}
