package app.chart;

import graphics.Rect;

public final class TextFrames {
    /** The shape's text frame (the whole page when it has none), rotated with the shape if asked. */
    public static Rect getFrame(Table shape, boolean rotated) {
        Rect frame = PathBuilder.textBounds(shape, null);
        return rotated ? shape.rotateBounds(frame) : frame;
    }

    public static Rect toRect(Rect frame) {
        return new Rect(frame.x, frame.y, frame.width, frame.height);
    }
}
