/*
 * Path command that moves the current point: write emits it as an a:moveTo element holding the
 * point, and apply stores the context-resolved point as the current position without touching the
 * figure.
 */
package app.chart;

import app.common.PathFigure;

public final class MoveToPath implements DrawingPathCommand, Cloneable {
    public PathPoint point;

    public MoveToPath(PathPoint point) {
        this.point = point;
    }

    @Override
    public final void write(XmlWriter writer) {
        writer.startElement("a:moveTo");
        writer.writePoint(this.point);
        writer.endElement(false);
    }

    @Override
    public final void apply(PathContext context, PathFigure path) {
        context.current = context.resolve(this.point);
    }

    @Override
    public final DrawingPathCommand copy() {
        MoveToPath instance;
        try {
            instance = (MoveToPath)clone();
        } catch (CloneNotSupportedException ex) {
            throw new IllegalStateException(ex);
        }
        // The clone shares the original's PathPoint, so it is replaced by point.copy(); a null
        // point stays null in the copy.
        PathPoint point = this.point;
        if (point != null)
            instance.point = point.copy();
        return instance;
    }

    public MoveToPath() {
    }
}
