package app.chart;

import java.io.InputStream;

/** The XML reader in moveTo/get style; node and current are the same node object. */
public class XmlReader extends xml.XmlReader {
    public Object node;

    public XmlReader(InputStream stream) {
        super(stream);
        node = current;
    }

    public boolean moveToNextAttribute(boolean skipNamespaces) {
        return nextAttribute(skipNamespaces);
    }

    /** The current attribute as a whole number. */
    public int getNumberValue() {
        return (int) Math.round(Double.parseDouble(attributeText().trim()));
    }
}
