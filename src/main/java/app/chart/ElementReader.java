package app.chart;

import java.io.InputStream;

/**
 * XML cursor over an element's children and attributes, in element/attribute style.
 */
public class ElementReader extends xml.XmlReader {

    public ElementReader(InputStream stream) {
        super(stream);
    }

    /**
     * The current attribute as on/off; on an element, its "val" attribute, true when absent.
     */
    public boolean booleanValue() {
        String text = attributeText();
        if (text == null) {
            text = attribute("val", null);
        }
        return text == null || Boolean.TRUE.equals(onOff(text));
    }
}
