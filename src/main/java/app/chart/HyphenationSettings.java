package app.chart;

public class HyphenationSettings {

    /**
     * Automatic hyphenation of the document.
     */
    public boolean enabled;
}
