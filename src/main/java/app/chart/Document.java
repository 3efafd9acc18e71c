package app.chart;

import java.util.ArrayList;
import java.util.HashMap;
import reader.FragmentQueue;

/**
 * The document being read or drawn: its settings, run defaults, theme fonts, fonts and lists,
 * and the layout side's cursor.
 */
public class Document {

    public final DocumentTextSettings textSettings = new DocumentTextSettings();

    public final DocumentDefaults defaults = new DocumentDefaults();

    /**
     * Theme font slot names ("minorHAnsi", ...) and their typefaces.
     */
    public final HashMap<String, String> theme = new HashMap<>();

    /**
     * Font names by font index.
     */
    public final ArrayList<String> fonts = new ArrayList<>();

    /**
     * The drawing side's font table (name keys to font entries).
     */
    public FontTable fontTable;

    public final ListTable lists = new ListTable();

    public Cursor cursor;

    /**
     * The root of the tree this document was last reached from (Node.getDocument).
     */
    public Node root;

    /**
     * A reader made for the document's tree: its root is the tree's root.
     */
    public FragmentQueue createReader(boolean tracking) {
        FragmentQueue reader = new FragmentQueue();
        reader.root = root;
        return reader;
    }

    public Cursor getCursor(boolean create) {
        if (cursor == null && create) {
            cursor = new Cursor();
        }
        return cursor;
    }
}
