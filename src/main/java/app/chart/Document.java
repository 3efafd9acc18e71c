package app.chart;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A document being imported: its settings, run defaults, theme fonts, fonts and lists.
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

    public final ListTable lists = new ListTable();
}
