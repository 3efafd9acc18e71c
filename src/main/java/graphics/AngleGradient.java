package graphics;

/** A linear gradient at an angle across bounds. */
public class AngleGradient extends Paint {
    public final Rect bounds;
    public Matrix transform;
    public int mode;
    private final Scale scale = new Scale();

    public AngleGradient(Rect bounds) {
        this.bounds = bounds;
    }

    public Scale getScale() {
        return scale;
    }
}
