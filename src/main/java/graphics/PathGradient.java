package graphics;

/** A gradient from center out to the path drawn on surface (null when the path is not drawn). */
public class PathGradient extends Paint {
    public final Surface surface;
    public final long center;

    public PathGradient(Surface surface, long center) {
        this.surface = surface;
        this.center = center;
    }
}
