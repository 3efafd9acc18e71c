/*
 * Thin wrapper that passes the given name straight to StringCodec.of.
 */
package app.chart;

public final class FontNames {

    public static StringCodec of(String name) {
        return StringCodec.of(name);
    }
}
