package app.chart;

import reader.ElementReader;

/**
 * The document root.
 */
public class Document {

    public Cursor cursor;

    public ElementReader createReader(boolean tracking) {
        return new ElementReader();
    }

    public Cursor getCursor(boolean create) {
        if (cursor == null && create) {
            cursor = new Cursor();
        }
        return cursor;
    }
}
