package graphics;

import app.chart.ImageData;
import app.common.ColorFormat;

/** A two-colour pattern: the pattern image's set pixels take fore, the others back. */
public class PatternPaint extends Paint {
    public final ImageData pattern;
    public final ColorFormat fore;
    public final ColorFormat back;

    public PatternPaint(ImageData pattern, ColorFormat fore, ColorFormat back, float alpha) {
        this.pattern = pattern;
        this.fore = fore;
        this.back = back;
        this.alpha = alpha;
    }
}
