/*
 * A base for run-level leaf nodes, each with a fixed code and a formatting object. Subclasses
 * supply copying and text, and the link, bookmark and footnote lookups return null unless
 * overridden.
 */
package app.chart;

/**
 * A run-level leaf node with its code (9217 note mark, 25604 fragment carrier, 21779 marker).
 */
public abstract class InlineNode extends Node {

    public final int code;
    public Object formatting;

    public InlineNode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public abstract InlineNode copyNode();

    public abstract String getText();

    public int getNodeType() {
        return 0;
    }

    public String getLinkTarget() {
        return null;
    }

    public String getBookmarkName() {
        return null;
    }

    public String getFootnoteMark() {
        return null;
    }

    /**
     * Assigns the same formatting reference, so both nodes then share one object.
     */
    public void copyFormattingTo(InlineNode target) {
        target.formatting = formatting;
    }
}
