/*
 * Wraps a single path, which starts empty with each geometry.
 */
package app.common;

public class PathGeometry {
    public Path path = new Path();
}
