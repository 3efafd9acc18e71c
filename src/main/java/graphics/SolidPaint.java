/*
 * A paint of one solid color, whose alpha goes into Paint's inherited field.
 */
package graphics;

import app.common.ColorFormat;

public class SolidPaint extends Paint {
    public final ColorFormat color;

    public SolidPaint(ColorFormat color, float alpha) {
        this.color = color;
        this.alpha = alpha;
    }
}
