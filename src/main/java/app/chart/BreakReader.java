package app.chart;

/**
 * Reads break elements: the math break (m:brk) and the text break (w:br).
 */
public final class BreakReader {

    /**
     * True when the math break aligns to an operator (alnAt).
     */
    public static boolean read(PropertyParser parser) {
        return readFlag(parser);
    }

    static boolean readFlag(xml.XmlReader reader) {
        return reader.attribute("alnAt", null) != null;
    }

    /**
     * The character of a w:br: page break '\f', column break '\u000e', otherwise a line break
     * '\u000b'.
     */
    public static char readBreak(XmlReader reader, PropertySet props) {
        String type = reader.getAttribute("type", null);
        if ("page".equals(type)) {
            return '\f';
        }
        return "column".equals(type) ? '\u000e' : '\u000b';
    }
}
