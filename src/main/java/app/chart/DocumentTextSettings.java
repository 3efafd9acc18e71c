/*
 * Holds the document's hyphenation settings in a final field, created with this object and never
 * replaced.
 */
package app.chart;

public class DocumentTextSettings {

    public final HyphenationSettings hyphenation = new HyphenationSettings();
}
