package app.chart;

/**
 * Links a property set to its earlier formatting (the properties before a tracked change).
 */
public class StyleLink {

    public PropertySet style;

    public StyleLink(PropertySet style) {
        this.style = style;
    }
}
