package app.chart;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The document being read or drawn: its settings, run defaults, theme fonts, fonts and lists.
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
}
