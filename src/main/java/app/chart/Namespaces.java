package app.chart;

public final class Namespaces {

    /**
     * The namespace URI by id (20 is Word 2010, w14), the same in strict and transitional files.
     */
    public static String uri(int id, boolean strict) {
        return id == 20 ? "http://schemas.microsoft.com/office/word/2010/wordml" : null;
    }
}
