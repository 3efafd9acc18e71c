package app.core;

/**
 * A rectangle by its left/top corner and size; an infinite size is unbounded.
 */
public class Rect {

    public float left;
    public float top;
    public float width;
    public float height;

    public Rect(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public float right() {
        return left + width;
    }

    public float bottom() {
        return top + height;
    }

    public boolean isUnbounded() {
        return Float.isInfinite(width) || Float.isInfinite(height);
    }
}
