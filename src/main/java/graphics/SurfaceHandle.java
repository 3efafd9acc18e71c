package graphics;

import java.util.ArrayList;

/** A surface handle: records the paint states attached to it. */
public class SurfaceHandle {
    public final ArrayList<PaintState> paints = new ArrayList<>();
}
