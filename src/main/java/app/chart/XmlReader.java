package app.chart;

import java.io.InputStream;

/**
 * XML cursor in moveTo/get naming, with the value readers of Word 2003 XML.
 */
public class XmlReader extends xml.ElementReader {

    /**
     * Text collected while reading runs.
     */
    public StringBuilder text = new StringBuilder();

    public XmlReader(InputStream stream) {
        super(stream);
    }

    public boolean moveToNextChild(int depth, String parentName) {
        return nextChild(depth, parentName);
    }

    public FontStyleValue readOnOff() {
        return PropertyParser.toggle(getAttribute("val", null));
    }

    /**
     * "val" as a number; absent gives 0.
     */
    public int readIntVal() {
        return getIntAttribute(0, "val");
    }

    public int getIntAttribute(int dflt, String name) {
        String value = getAttribute(name, null);
        return util.NumberParser.isNumber(value) ? util.NumberParser.parseInt(value) : dflt;
    }

    public Tabs readBorder() {
        return PropertyParser.border(this);
    }

    public ShadingInfo readShading() {
        return PropertyParser.shading(this);
    }

    /**
     * The current attribute's value as a number.
     */
    public int getNumberValue() {
        return util.NumberParser.parseInt(((util.XmlName) current).value());
    }

    /**
     * The current attribute's value as on/off.
     */
    public boolean getBoolValue() {
        return Boolean.TRUE.equals(onOff(((util.XmlName) current).value()));
    }

    /**
     * "val" as on/off; absent gives true.
     */
    public boolean readMathBool() {
        String value = getAttribute("val", null);
        return value == null || Boolean.TRUE.equals(onOff(value));
    }

    public void skipSymbol() {
        skip();
    }
}
