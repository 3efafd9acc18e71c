package app.chart;

import java.util.HashMap;

/**
 * The state of reading a Word 2003 XML document: its cursor, open contexts and character styles.
 */
public class ReaderContext {

    private final XmlReader reader;

    public final ContextList contexts = new ContextList();

    /**
     * Character style ids and their style indexes.
     */
    public final HashMap<String, Integer> styles = new HashMap<>();

    /**
     * True while a math run (m:r) is read.
     */
    public boolean mathRun;

    public ReaderContext(XmlReader reader) {
        this.reader = reader;
    }

    public XmlReader getReader() {
        return reader;
    }

    public int resolveStyle(int defaultIndex, String styleId) {
        Integer index = styleId == null ? null : styles.get(styleId);
        return index == null ? defaultIndex : index;
    }

    public boolean isMathRun() {
        return mathRun;
    }
}
