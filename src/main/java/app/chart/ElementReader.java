package app.chart;

/**
 * XML cursor over an element's children and attributes.
 */
public class ElementReader extends xml.XmlReader {

    public ElementReader(String xml) {
        super(xml);
    }

    /**
     * The element's "val" as on/off; absent or malformed gives true or false respectively.
     */
    public boolean booleanValue() {
        String value = attribute("val", null);
        return value == null || Boolean.TRUE.equals(onOff(value));
    }
}
