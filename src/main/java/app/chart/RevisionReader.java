/*
 * Reads a property-change element's earlier run properties into a fresh set and links it to the
 * current set, so that level 2 lookups see the formatting from before the change.
 */
package app.chart;

/**
 * Reads property changes (w:rPrChange): the earlier properties become the set's link.
 */
public class RevisionReader {

    public static final util.NameTable NAMES = new util.NameTable(new String[]{"rPrChange", "rPr", "author", "date", "id"});

    public final DocxRunPropertyReaderBase runReader;

    public RevisionReader(DocxRunPropertyReaderBase runReader) {
        this.runReader = runReader;
    }

    public void readChange(DocumentReader rdr, PropertyParser parser, String elementName, PropertySet props,
        RevisionInfo info) {
        // A TextStyle gets a TextStyle for its earlier properties, and any other set gets a plain
        // PropertySet.
        PropertySet earlier = props instanceof TextStyle ? new TextStyle() : new PropertySet();
        while (parser.nextChild(0, elementName)) {
            // Position 1 in NAMES is rPr; every other child is passed over.
            if (NAMES.indexOf(((util.XmlName) parser.current).localName()) == 1) {
                runReader.readRunProperties(rdr, earlier);
            }
        }
        props.link = new StyleLink(earlier);
    }
}
