/*
 * Both readers ignore the strict flag and the units and return the DrawingElement read from the
 * reader's current element.
 */
package app.chart;

public final class Scene3dReader {

    public static Object readScene(DrawingMLReader reader, boolean strict, UnitContext units) {
        return DrawingElement.read(reader.element);
    }

    public static Object readProperties(DrawingMLReader reader, boolean strict, UnitContext units) {
        return DrawingElement.read(reader.element);
    }
}
