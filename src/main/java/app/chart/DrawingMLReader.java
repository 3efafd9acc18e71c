package app.chart;

/**
 * Document reader that also reads DrawingML (w14) content; element is the same cursor as
 * parser().
 */
public class DrawingMLReader extends DocumentReader {

    public ElementReader element;

    public DrawingMLReader(PropertyParser parser) {
        super(parser);
        element = parser;
    }
}
