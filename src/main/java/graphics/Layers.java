package graphics;

public final class Layers {
    /** Attaches a paint state to a surface handle (recorded on the handle; no real renderer). */
    public static void attach(SurfaceHandle handle, PaintState state) {
        handle.paints.add(state);
    }
}
