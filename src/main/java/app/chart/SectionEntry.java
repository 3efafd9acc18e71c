/*
 * Node entry that carries an untyped settings object given at construction.
 */
package app.chart;

public class SectionEntry extends NodeEntry {

    public Object settings;

    public SectionEntry(Object settings) {
        this.settings = settings;
    }
}
