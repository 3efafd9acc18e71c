package app.chart;

/**
 * The document's default run properties.
 */
public class DocumentDefaults {

    public EqualityHelper properties = new TextStyle();
}
