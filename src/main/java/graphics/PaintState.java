package graphics;

/** Paint state of one pass; flags as the renderer defines them. */
public class PaintState {
    public final int flags;
    public boolean enabled = true;

    public PaintState(int flags) {
        this.flags = flags;
    }
}
