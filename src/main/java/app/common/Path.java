package app.common;

import java.util.ArrayList;

/** The figures of a path geometry. */
public class Path {
    public final ArrayList<PathFigure> figures = new ArrayList<>();

    /** Walks every figure: visitMove, its segments in order, then visitClose. */
    public void accept(PathVisitor visitor) {
        for (PathFigure figure : figures) {
            visitor.visitMove(figure);
            for (PathSegment segment : figure.segments) {
                if (!segment.accept(visitor)) {
                    break;
                }
            }
            visitor.visitClose(figure);
        }
    }
}
