/*
 * A mutable pair of x and y scales, both starting at 1.
 */
package graphics;

public class Scale {
    public float x = 1.0f;
    public float y = 1.0f;

    public void set(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
