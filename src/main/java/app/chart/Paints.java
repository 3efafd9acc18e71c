package app.chart;

import app.common.ColorFormat;
import graphics.ImageInfo;
import graphics.ImagePaint;
import graphics.Matrix;
import graphics.Paint;
import graphics.PathGradient;
import graphics.PatternPaint;
import graphics.Points;
import graphics.Rect;
import graphics.SolidPaint;

public final class Paints {
    /** A pattern paint: the pattern image in the fore and back colours. */
    public static Paint pattern(ImageData pattern, ColorFormat fore, ColorFormat back, float opacity) {
        return new PatternPaint(pattern, fore, back, opacity);
    }

    public static SolidPaint solid(ColorFormat color, double opacity) {
        return new SolidPaint(color, (float) opacity);
    }

    /** Stretches the image over the geometry's extent; with no geometry it keeps its own size. */
    public static void fitToGeometry(ImagePaint paint, Geometry geometry) {
        if (geometry == null) {
            return;
        }
        long size = ImageInfo.of(paint.image).getSize();
        int w = (int) size;
        int h = (int) (size >>> 32);
        if (w > 0 && h > 0) {
            paint.getMatrix().scale(Points.x(geometry.extent) / w, Points.y(geometry.extent) / h, 1);
        }
    }

    /** A gradient whose two colours are the same is drawn as a solid fill. */
    public static boolean usesSolidFill(FillFormat fill) {
        return fill.getBackColor() == null || fill.getBackColor().equals(fill.getColor());
    }

    /** Moves the gradient, turned by angle, so that it starts at the corner of bounds. */
    public static void alignGradient(Matrix transform, float angle, Rect bounds) {
        transform.translate(bounds.x, bounds.y, 1);
    }

    /** The shape's fill opacity applies to the paint. */
    public static void applyShapeSettings(Table shape, Paint paint) {
        paint.alpha = (float) shape.getFill().getOpacity();
    }

    /** A path gradient centred on the frame, with no drawn path. */
    public static Paint pathGradient(Table shape, long frameSize) {
        PathGradient paint = new PathGradient(null, Points.of(Points.x(frameSize) * 0.5f, Points.y(frameSize) * 0.5f));
        applyShapeSettings(shape, paint);
        return paint;
    }
}
