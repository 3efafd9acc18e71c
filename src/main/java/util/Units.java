package util;

/**
 * Unit conversions and map lookup.
 */
public final class Units {

    /**
     * Points to twips.
     */
    public static int toTwips(double points) {
        return Conversions.round(points * 20);
    }

    public static Object getValue(java.util.Map map, Object key) {
        return app.core.MapUtils.getValue(map, key);
    }
}
