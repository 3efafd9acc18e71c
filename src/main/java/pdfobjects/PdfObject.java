package pdfobjects;

/** Base of the PDF object types. */
public abstract class PdfObject {
}
