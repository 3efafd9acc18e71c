/*
 * Fill description built in one of two forms, where each constructor leaves the other form's
 * fields null.
 */
package app.chart;

public class FillSpec {

    public final int kind;
    public final FillSource source;
    public final int[] pattern;
    public final Shade shade;

    /**
     * Kind-and-source form: pattern and shade stay null.
     */
    public FillSpec(int kind, FillSource source) {
        this.kind = kind;
        this.source = source;
        this.pattern = null;
        this.shade = null;
    }

    /**
     * Pattern form: kind is fixed at 0 and source is null.
     */
    public FillSpec(int[] pattern, Shade shade) {
        this.kind = 0;
        this.source = null;
        this.pattern = pattern;
        this.shade = shade;
    }
}
