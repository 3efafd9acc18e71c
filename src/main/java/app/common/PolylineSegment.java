/*
 * Holds its points in a list of longs and passes itself to the visitor's writePolyline.
 */
package app.common;

/** Straight lines through its points. */
public class PolylineSegment extends PathSegment {
    public final LongList points = new LongList();

    @Override
    public boolean accept(PathVisitor visitor) {
        return visitor.writePolyline(this);
    }
}
