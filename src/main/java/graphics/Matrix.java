package graphics;

/**
 * A 2D affine transform, x' = a x + c y + tx, y' = b x + d y + ty. Every operation takes an order:
 * 1 appends it (applied after the transform so far), 0 prepends it (applied before).
 */
public class Matrix {
    public float a = 1;
    public float b;
    public float c;
    public float d = 1;
    public float tx;
    public float ty;

    public void translate(float dx, float dy, int order) {
        apply(1, 0, 0, 1, dx, dy, order);
    }

    public void scale(float sx, float sy, int order) {
        apply(sx, 0, 0, sy, 0, 0, order);
    }

    public void rotate(float degrees, int order) {
        double r = Math.toRadians(degrees);
        float cos = (float) Math.cos(r);
        float sin = (float) Math.sin(r);
        apply(cos, sin, -sin, cos, 0, 0, order);
    }

    /** Rotation about center, applied before this transform. */
    public void preRotate(long center, float degrees) {
        rotateAbout(center, degrees, 0);
    }

    /** Rotation about center, applied after this transform. */
    public void postRotate(long center, float degrees) {
        rotateAbout(center, degrees, 1);
    }

    private void rotateAbout(long center, float degrees, int order) {
        Matrix m = new Matrix();
        m.translate(-Points.x(center), -Points.y(center), 1);
        m.rotate(degrees, 1);
        m.translate(Points.x(center), Points.y(center), 1);
        concat(order, m);
    }

    public void concat(int order, Matrix m) {
        apply(m.a, m.b, m.c, m.d, m.tx, m.ty, order);
    }

    public Matrix copy() {
        Matrix m = new Matrix();
        m.a = a;
        m.b = b;
        m.c = c;
        m.d = d;
        m.tx = tx;
        m.ty = ty;
        return m;
    }

    /** Maps the first count packed points in place. */
    public void mapPoints(long[] points, int count) {
        for (int i = 0; i < count; i++) {
            float x = Points.x(points[i]);
            float y = Points.y(points[i]);
            points[i] = Points.of(a * x + c * y + tx, b * x + d * y + ty);
        }
    }

    private void apply(float a2, float b2, float c2, float d2, float tx2, float ty2, int order) {
        float na, nb, nc, nd, ntx, nty;
        if (order == 1) {
            // this first, then the new one
            na = a2 * a + c2 * b;
            nb = b2 * a + d2 * b;
            nc = a2 * c + c2 * d;
            nd = b2 * c + d2 * d;
            ntx = a2 * tx + c2 * ty + tx2;
            nty = b2 * tx + d2 * ty + ty2;
        } else {
            // the new one first, then this
            na = a * a2 + c * b2;
            nb = b * a2 + d * b2;
            nc = a * c2 + c * d2;
            nd = b * c2 + d * d2;
            ntx = a * tx2 + c * ty2 + tx;
            nty = b * tx2 + d * ty2 + ty;
        }
        a = na;
        b = nb;
        c = nc;
        d = nd;
        tx = ntx;
        ty = nty;
    }
}
