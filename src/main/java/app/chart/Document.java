package app.chart;

/** The document being read or drawn. */
public class Document {
    public FontTable fontTable;
}
