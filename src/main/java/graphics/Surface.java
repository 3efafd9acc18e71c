package graphics;

/**
 * The drawing surface behind a layer: there is no real renderer, so this only
 * records what is attached to it through its handle.
 */
public class Surface {
    public final SurfaceHandle handle = new SurfaceHandle();
}
