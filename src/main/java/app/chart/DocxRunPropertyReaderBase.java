package app.chart;

/**
 * Reader of OOXML run properties (w:rPr).
 */
public abstract class DocxRunPropertyReaderBase {

    /**
     * Reads all children of the rPr the reader stands on.
     */
    public abstract void readRunProperties(DocumentReader rdr, PropertySet bag);

    /**
     * Reads the one rPr child the reader stands on.
     */
    public abstract void readRunProperty(DocumentReader rdr, PropertySet bag, boolean compatMode);

    /**
     * Reads the font attributes of rFonts.
     */
    public abstract void readFonts(PropertyParser parser, PropertySet bag);
}
