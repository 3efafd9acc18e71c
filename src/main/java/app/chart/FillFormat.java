package app.chart;

import app.common.ColorFormat;

/**
 * The fill of a shape. Types: 0 solid, 1 pattern, 2 texture, 3 picture, 4/7/8/10 angle gradients,
 * 5/6 path gradients.
 */
public class FillFormat {
    public boolean on = true;
    public int fillType;
    public ImageData image;
    public ColorFormat color = ColorFormat.WHITE;
    /** The second colour of patterns and gradients. */
    public ColorFormat backColor = ColorFormat.WHITE;
    public double opacity = 1.0d;
    public boolean keepAspect;
    public double angle;

    public boolean getOn() {
        return on;
    }

    public int getFillType() {
        return fillType;
    }

    public ImageData getImage() {
        return image;
    }

    public ColorFormat getColor() {
        return color;
    }

    public ColorFormat getBackColor() {
        return backColor;
    }

    public double getOpacity() {
        return opacity;
    }

    public boolean isKeepAspect() {
        return keepAspect;
    }

    public double getAngle() {
        return angle;
    }
}
