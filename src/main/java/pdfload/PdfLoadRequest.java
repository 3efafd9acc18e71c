package pdfload;

/** A document to load: source holds the document in its target, pdfView is the view. */
public class PdfLoadRequest {
    public Object source;
    public Object pdfView;

    public PdfLoadRequest(Object source, Object pdfView) {
        this.source = source;
        this.pdfView = pdfView;
    }
}
