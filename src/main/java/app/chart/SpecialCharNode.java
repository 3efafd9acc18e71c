/*
 * Abstract InlineNode subtype that only forwards its int code to the InlineNode constructor.
 */
package app.chart;

public abstract class SpecialCharNode extends InlineNode {

    public SpecialCharNode(int code) {
        super(code);
    }
}
