package app.chart;

/** Where a web extension comes from. */
public class ExtensionReference {
    public String id;
    public String version;
    public String store;
    public String storeType;
}
