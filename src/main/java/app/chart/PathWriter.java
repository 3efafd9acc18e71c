/*
 * Walks path figures and records one PathCommand per step with its points in a parallel coordinate
 * list. visitMove only arms pendingMove, and the next point written, whether from a polyline or a
 * cubic start, becomes PathCommand(2, 0) while later points become PathCommand(0, 1). Cubics then
 * add PathCommand(1, 1) with their three remaining points, closed figures add PathCommand(3, 1),
 * and finish appends PathCommand(4, 0) after the whole walk.
 */
package app.chart;

import app.common.CubicSegment;
import app.common.Lists;
import app.common.PathFigure;
import app.common.PathGeometry;
import app.common.PathSink;
import app.common.PathVisitor;
import app.common.PolylineSegment;
import app.common.Values;
import java.util.ArrayList;

/**
 * Flattens figures into PathCommand commands plus a flat coordinate list holding two entries per
 * point, x then y.
 */
public final class PathWriter extends PathVisitor implements PathSink {
    /**
     * Set by visitMove and cleared by the first point written afterwards; it starts false, so
     * segments seen before any move open with PathCommand(0, 1).
     */
    public boolean pendingMove;
    public ArrayList commands = new ArrayList();
    public ArrayList points = new ArrayList();
    public PathCommand[] pointKinds;
    public PathInfo[] pathKinds;

    // x is packed as float bits in the low 32 bits, y in the high 32 bits
    public final void writePoint(long point) {
        // Casting through long truncates toward zero, so x 3.7 becomes 3 and -2.5 becomes -2; each
        // call adds two entries, keeping points at twice the number of points written.
        double pointX = Float.intBitsToFloat((int)point);
        Coordinate x = new Coordinate((int)(long)pointX, false);
        Lists.add(this.points, x);
        Coordinate y = new Coordinate((int)(long)(double)Values.highFloat(point), false);
        Lists.add(this.points, y);
    }

    @Override
    public final boolean writePolyline(PolylineSegment segment) {
        if (segment.points.size > 0) {
            ArrayList<PathCommand> commands = this.commands;
            for (int i = 0; i < segment.points.size; i++) {
                if (this.pendingMove) {
                    // With pendingMove set, index 0 is taken as the move point and later indices
                    // as lines: points p0, p1, p2 give move p0, line p1, line p2, while without it
                    // all three become lines.
                    long point = segment.points.get(0);
                    Lists.add(commands, new PathCommand(2, 0));
                    this.writePoint(point);
                    this.pendingMove = false;
                } else {
                    long point = segment.points.get(i);
                    Lists.add(commands, new PathCommand(0, 1));
                    this.writePoint(point);
                }
            }
        }
        return true;
    }

    @Override
    public final void finish(PathGeometry pathInfo) {
        pathInfo.path.accept(this);
        Lists.add(this.commands, new PathCommand(4, 0));
    }

    @Override
    public final boolean visitClose(PathFigure info) {
        if (info.closed)
            Lists.add(this.commands, new PathCommand(3, 1));
        return true;
    }

    @Override
    public final void visitMove(PathFigure info) {
        this.pendingMove = true;
    }

    @Override
    public final boolean writeCubic(CubicSegment segment) {
        if (this.pendingMove) {
            long start = segment.start;
            Lists.add(this.commands, new PathCommand(2, 0));
            this.writePoint(start);
            this.pendingMove = false;
        }
        else {
            long start = segment.start;
            Lists.add(this.commands, new PathCommand(0, 1));
            this.writePoint(start);
        }
        long[] points = {segment.control1, segment.control2, segment.end};
        Lists.add(this.commands, new PathCommand(1, 1));
        for (int i = 0; i < 3; i++)
            this.writePoint(points[i]);
        return true;
    }

    public PathWriter(int segmentKinds) {
        super(segmentKinds);
    }
}
