/*
 * Wraps one PDF view, which is fixed at construction and never reassigned.
 */
package app.pdf;

import com.github.barteksc.pdfviewer.PDFView;

public class PdfViewHolder {
    public final PDFView view;

    public PdfViewHolder(PDFView view) {
        this.view = view;
    }
}
