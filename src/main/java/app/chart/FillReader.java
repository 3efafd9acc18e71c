package app.chart;

/**
 * Reads the fill children of w14:textFill.
 */
public class FillReader {

    public final DrawingMLReader reader;

    public FillReader(DrawingMLReader reader) {
        this.reader = reader;
    }

    /**
     * The fill the reader stands on, or null (the element is then left to be skipped).
     */
    public FillStyle next() {
        String name = ((util.XmlName) reader.element.current).localName();
        if (!"solidFill".equals(name) && !"gradFill".equals(name) && !"noFill".equals(name)) {
            return null;
        }
        return new FillStyle(name, DrawingElement.read(reader.element));
    }
}
