package app.chart;

/**
 * Reads the content of runs: text elements and breaks.
 */
public class RunContentReader {

    public static final RunContentReader INSTANCE = new RunContentReader();

    /**
     * The key under which a run's text is stored.
     */
    public static final int TEXT = 1;

    /**
     * Reads the w:r the parser stands on, keeping the text of its w:t children.
     */
    public void readRun(DocumentReader rdr, PropertySet props) {
        PropertyParser parser = rdr.parser();
        while (parser.nextChild(0, "r")) {
            if ("t".equals(((util.XmlName) parser.current).localName()) && props != null) {
                readText(rdr, props);
            }
        }
    }

    /**
     * Appends the text of the element the parser stands on to the text under TEXT.
     */
    public void readText(DocumentReader rdr, PropertySet props) {
        Object text = props.getOwn(TEXT);
        props.put(TEXT, (text == null ? "" : text) + rdr.parser().readText());
    }

    /**
     * Reads a Word 2003 run: text and breaks go to the reader's text buffer.
     */
    public void readRun(ReaderContext context, PropertySet props) {
        XmlReader reader = context.getReader();
        while (reader.moveToNextChild(0, "r")) {
            String name = ((util.XmlName) reader.current).localName();
            if ("t".equals(name)) {
                reader.text.append(reader.readText());
            } else if ("br".equals(name)) {
                reader.text.append(BreakReader.readBreak(reader, props));
            }
        }
    }
}
