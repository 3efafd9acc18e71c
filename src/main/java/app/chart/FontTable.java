package app.chart;

/** The document's fonts; entries is a KeyedList of NameKey to FontEntry. */
public class FontTable {
    public Object entries = new app.common.KeyedList();
}
