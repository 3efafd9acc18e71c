/*
 * Holds one web extension's state; kind is fixed when it is built, and the other fields are filled
 * in afterwards.
 */
package app.chart;

/** An Office web extension (add-in) instance. */
public class WebExtension {
    public final int kind;
    public String id;
    public boolean frozen;
    public Object reference;
    public ItemList alternateReferences;
    public ItemList properties;
    public ItemList bindings;
    public ImageData snapshot;

    public WebExtension(int kind) {
        this.kind = kind;
    }
}
