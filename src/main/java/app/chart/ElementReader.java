package app.chart;

import java.io.InputStream;

/** The XML reader in element/attribute style. */
public class ElementReader extends xml.XmlReader {
    public ElementReader(InputStream stream) {
        super(stream);
    }

    /**
     * The current attribute as a boolean ("1", "true", "on"); on an element, its val attribute,
     * true when absent.
     */
    public boolean booleanValue() {
        String text = attributeText();
        if (text == null) {
            text = attribute("val", "true");
        }
        return "1".equals(text) || "true".equalsIgnoreCase(text) || "on".equalsIgnoreCase(text);
    }
}
