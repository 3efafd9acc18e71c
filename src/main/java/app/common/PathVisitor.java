package app.common;

/** Receives the parts of a path in order; segmentKinds says which kinds the visitor takes. */
public abstract class PathVisitor {
    public final int segmentKinds;

    protected PathVisitor(int segmentKinds) {
        this.segmentKinds = segmentKinds;
    }

    public abstract void visitMove(PathFigure figure);

    public abstract boolean writePolyline(PolylineSegment segment);

    public abstract boolean writeCubic(CubicSegment segment);

    public abstract boolean visitClose(PathFigure figure);
}
