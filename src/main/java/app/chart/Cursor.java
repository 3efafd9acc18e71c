package app.chart;

import java.util.ArrayList;

/**
 * Fragments held at the document cursor.
 */
public class Cursor {

    public final ArrayList fragments = new ArrayList();
}
