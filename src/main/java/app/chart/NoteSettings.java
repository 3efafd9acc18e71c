package app.chart;

/**
 * Note numbering of a section. Restart rule 1 restarts each section, 2 each page (footnotes
 * only), anything else numbers continuously.
 */
public class NoteSettings {

    public int footnoteStartNumber = 1;
    public int endnoteStartNumber = 1;
    public int footnoteRestartRule;
    public int endnoteRestartRule;
    public int footnoteNumberStyle;
    public int endnoteNumberStyle;
}
