package pdfobjects;

/** A PDF name object; equal names are equal objects. */
public class PdfName extends PdfObject {
    /** The /Filter entry of an encryption dictionary: the name of its security handler. */
    public static final PdfName HANDLER_KEY = new PdfName("Filter");

    public final String name;

    public PdfName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PdfName && ((PdfName) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
