package app.chart;

/** A binding of a web extension to document content; type 0 matrix, 1 table, 2 text. */
public class Binding {
    public String id;
    public String appReference;
    public int type;
}
