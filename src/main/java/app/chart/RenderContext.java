package app.chart;

/** What one shape is rendered with: the shape, an optional size replacing its own, the line width. */
public class RenderContext {
    public Table shape;
    /** Packed float size; unspecified unless the caller gives one. */
    public long size = graphics.Sizes.UNSPECIFIED;
    public long frameSize = graphics.Sizes.UNSPECIFIED;
    public double lineWidth;

    /** The frame size given with the size; the size itself when none was given. */
    public long getFrameSize() {
        return graphics.Sizes.isUnspecified(frameSize) ? size : frameSize;
    }
}
