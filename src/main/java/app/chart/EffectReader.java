/*
 * Reads the current element whole through the DrawingML reader's element cursor and returns the
 * resulting DrawingElement tree.
 */
package app.chart;

public final class EffectReader {

    public static Object read(DrawingMLReader reader) {
        return DrawingElement.read(reader.element);
    }
}
