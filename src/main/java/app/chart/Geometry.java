package app.chart;

import graphics.Matrix;
import graphics.Points;

/** The render geometry of one shape. */
public class Geometry {
    public long size;
    public long offset;
    public long scale;
    public long extent;
    public Table element;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public float fitPadding;
    /** 1: padding on x, 2: padding on y, 0: none. */
    public int fitMode;
    public int flipHorizontal;
    public int flipVertical;
    public Matrix transform;
    public Matrix contentTransform;

    /** Both zoom factors packed, x low. */
    public static long computeScale(Table shape, float zoomX, float zoomY) {
        return Points.of(zoomX, zoomY);
    }

    /** The angle within [0, 360). */
    public static float normalizeAngle(float degrees) {
        float a = degrees % 360.0f;
        return a < 0.0f ? a + 360.0f : a;
    }

    /** Appends a -1 scale for each mirrored axis (bit 1 x, bit 2 y). */
    public static void applyMirror(int mirror, Matrix m) {
        if (mirror == 0) {
            return;
        }
        m.scale((mirror & 1) != 0 ? -1.0f : 1.0f, (mirror & 2) != 0 ? -1.0f : 1.0f, 1);
    }

    /** Appends the group transform of the parent; nothing for null. */
    public static void applyParent(ShapeNode parent, Matrix m) {
        if (parent != null) {
            m.concat(1, parent.transform);
        }
    }

    /** The page size with the fit padding added on the fitMode axis. */
    public long getFitSize() {
        long page = element.getPageSize();
        float w = (int) page;
        float h = (int) (page >>> 32);
        if (fitMode == 1) {
            w += fitPadding;
        } else if (fitMode == 2) {
            h += fitPadding;
        }
        return Points.of(w, h);
    }

    public void mapPoints(long[] points, int count) {
        transform.mapPoints(points, count);
    }
}
