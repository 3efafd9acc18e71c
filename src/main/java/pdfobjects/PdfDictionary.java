package pdfobjects;

import java.util.HashMap;
import java.util.Map;

/** A PDF dictionary from names to objects. */
public class PdfDictionary extends PdfObject {
    private final Map<PdfName, PdfObject> items = new HashMap<>();

    public void put(PdfName key, PdfObject value) {
        items.put(key, value);
    }

    /** The object under key, or null when the key is absent. */
    public PdfObject getItem(PdfName key) {
        return items.get(key);
    }
}
