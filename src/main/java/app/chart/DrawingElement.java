package app.chart;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A DrawingML element read whole: its name, attributes and child elements.
 */
public class DrawingElement {

    public String name;

    public final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();

    public final ArrayList<DrawingElement> children = new ArrayList<>();

    /**
     * Reads the element the reader stands on; the reader ends on its end tag.
     */
    public static DrawingElement read(xml.XmlReader reader) {
        DrawingElement element = new DrawingElement();
        util.XmlName node = (util.XmlName) reader.current;
        element.name = node.localName();
        while (reader.nextAttribute(true)) {
            element.attributes.put(node.localName(), node.value());
        }
        String name = element.name;
        while (reader.nextChild(0, name)) {
            element.children.add(read(reader));
        }
        return element;
    }
}
