/*
 * Reads an outline by passing the reader's current element to DrawingElement.
 */
package app.chart;

public final class OutlineReader {

    public static Object read(DrawingMLReader reader) {
        return DrawingElement.read(reader.element);
    }
}
