/*
 * A stroke description with a style, a shade, and either a single dash value or a dash pattern;
 * the constructor used decides which.
 */
package app.style;

import app.chart.Shade;

public class StrokeSpec {

    public final int style;
    public final int dash;
    public final int[] pattern;
    public final Shade shade;

    public StrokeSpec(int style, int dash, Shade shade) {
        this.style = style;
        this.dash = dash;
        // In the single-dash form, pattern stays null and only dash carries the value.
        this.pattern = null;
        this.shade = shade;
    }

    public StrokeSpec(int style, int[] pattern, Shade shade) {
        this.style = style;
        // In the pattern form, dash is always 0.
        this.dash = 0;
        this.pattern = pattern;
        this.shade = shade;
    }
}
