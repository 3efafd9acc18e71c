/*
 * A float rectangle given as a top-left corner plus a width and height, all public and mutable.
 * The second constructor and getSize convert to and from packed Points pairs, with x in the low
 * half.
 */
package graphics;

public class Rect {
    public static final Rect EMPTY = new Rect(0.0f, 0.0f, 0.0f, 0.0f);

    public float x;
    public float y;
    public float width;
    public float height;

    public Rect(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** From a packed position and a packed size. */
    public Rect(long position, long size) {
        this(Points.x(position), Points.y(position), Points.x(size), Points.y(size));
    }

    public long getSize() {
        return Points.of(width, height);
    }
}
