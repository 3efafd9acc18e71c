package graphics;

import java.util.ArrayList;

/** Stand-in for a native surface handle: records the paint states attached to it. */
public class SurfaceHandle {
    public final ArrayList<PaintState> paints = new ArrayList<>();
}
