/*
 * Holds a line's drawing settings around one paint, which is fixed at construction; every other
 * setting stays mutable.
 */
package graphics;

public class Stroke {
    public final Paint paint;
    public int join;
    public float width;
    public float[] compound;
    public int capMode;
    public int startCap;
    public int endCap;
    public int dashStyle;
    public float[] dashPattern;

    public Stroke(Paint paint) {
        this.paint = paint;
    }

    /**
     * A preset style clears any earlier explicit pattern, but setDashPattern does not reset the
     * style in turn.
     */
    public void setDashStyle(int style) {
        this.dashStyle = style;
        this.dashPattern = null;
    }

    /** An explicit pattern of dash and gap lengths in line widths. */
    public void setDashPattern(float[] pattern) {
        this.dashPattern = pattern;
    }
}
