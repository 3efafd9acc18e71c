package app.chart;

import graphics.Points;
import graphics.Rect;

public final class PathBuilder {
    /**
     * The shape's guides for a target size: guide i scaled to the width at 2i and to the height
     * at 2i+1 (page units times size over page size, rounded).
     */
    public static int[] resolveHints(Table shape, long size) {
        int[] guides = shape.guides;
        float sx = Points.x(size) / (int) shape.getPageSize();
        float sy = Points.y(size) / shape.getPageHeight();
        int[] resolved = new int[guides.length * 2];
        for (int i = 0; i < guides.length; i++) {
            resolved[2 * i] = Math.round(guides[i] * sx);
            resolved[2 * i + 1] = Math.round(guides[i] * sy);
        }
        return resolved;
    }

    /** The hint vertices as packed points; null when there are no hints. */
    public static long[] hintPoints(GuideHint[] hints, int[] resolved) {
        if (hints == null) {
            return null;
        }
        long[] points = new long[hints.length];
        for (int i = 0; i < hints.length; i++) {
            points[i] = Points.of(value(hints[i].horizontal, resolved), value(hints[i].vertical, resolved));
        }
        return points;
    }

    private static float value(HintCoordinate c, int[] resolved) {
        return c.fixed ? c.position : resolved[c.position];
    }

    /** Move, three lines and a close around the page, then the end. */
    public static void buildRectangle(long pageSize, PathData data) {
        int w = (int) pageSize;
        int h = (int) (pageSize >>> 32);
        data.segments = new PathCommand[]{new PathCommand(2, 0), new PathCommand(0, 1), new PathCommand(0, 1),
                new PathCommand(0, 1), new PathCommand(3, 1), new PathCommand(4, 0)};
        data.points = new long[]{Points.of(0, 0), Points.of(w, 0), Points.of(w, h), Points.of(0, h)};
    }

    /** The text rectangle: the shape's text frame, or the whole page when it has none. */
    public static Rect textBounds(Table shape, int[] resolved) {
        Rect frame = shape.textFrame;
        if (frame != null) {
            return new Rect(frame.x, frame.y, frame.width, frame.height);
        }
        return new Rect(0, 0, (int) shape.getPageSize(), shape.getPageHeight());
    }

    /** Mirrors the points within their bounding box on each flipped axis; returns the count. */
    public static int flipPoints(long[] points, int flipVertical, int flipHorizontal) {
        if (flipVertical != 0 || flipHorizontal != 0) {
            Rect box = graphics.Shapes2D.bounds(null, points);
            for (int i = 0; i < points.length; i++) {
                float x = Points.x(points[i]);
                float y = Points.y(points[i]);
                if (flipHorizontal != 0) {
                    x = 2 * box.x + box.width - x;
                }
                if (flipVertical != 0) {
                    y = 2 * box.y + box.height - y;
                }
                points[i] = Points.of(x, y);
            }
        }
        return points.length;
    }
}
