/*
 * Geometry helpers over packed Points pairs. bounds finds the axis-aligned box around a set of
 * points. rotate builds a rotation about a rectangle's center and feeds the four corners to
 * bounds.
 */
package graphics;

public final class Shapes2D {
    /** Bounding box of the packed points, mapped first through transform when one is given. */
    public static Rect bounds(Object transform, long[] points) {
        // Cloned so that mapping leaves the caller's array untouched.
        long[] pts = points.clone();
        // Any transform that is not a Matrix, null included, is ignored.
        if (transform instanceof Matrix) {
            ((Matrix) transform).mapPoints(pts, pts.length);
        }
        if (pts.length == 0) {
            return new Rect(0, 0, 0, 0);
        }
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (long p : pts) {
            minX = Math.min(minX, Points.x(p));
            maxX = Math.max(maxX, Points.x(p));
            minY = Math.min(minY, Points.y(p));
            maxY = Math.max(maxY, Points.y(p));
        }
        return new Rect(minX, minY, maxX - minX, maxY - minY);
    }

    public static long center(Rect r) {
        return Points.of(r.x + r.width * 0.5f, r.y + r.height * 0.5f);
    }

    /** Bounding box of r rotated by degrees about its center. */
    public static Rect rotate(Rect r, float degrees) {
        Matrix m = new Matrix();
        long center = center(r);
        m.translate(-Points.x(center), -Points.y(center), 1);
        m.rotate(degrees, 1);
        m.translate(Points.x(center), Points.y(center), 1);
        // For example, a 2 by 1 rect at the origin turned 90 degrees gives about x 0.5, y -0.5,
        // width 1, height 2, still centered on (1, 0.5).
        return bounds(m, new long[]{Points.of(r.x, r.y), Points.of(r.x + r.width, r.y),
                Points.of(r.x + r.width, r.y + r.height), Points.of(r.x, r.y + r.height)});
    }
}
