package app.chart;

/**
 * Reader of Word 2003 XML run properties (w:rPr).
 */
public abstract class RunPropertyReaderBase {

    /**
     * Reads all children of the rPr the reader stands on.
     */
    public abstract void processRunProps(ReaderContext context, PropertySet props);

    /**
     * Reads the one rPr child the reader stands on.
     */
    public abstract void parseRunProperty(ReaderContext context, PropertySet props, boolean flag);

    /**
     * Reads the font attributes of rFonts.
     */
    public abstract void parseFonts(XmlReader reader, PropertySet props);
}
