package app.common;

import java.util.ArrayList;

/** One figure of a path: its segments and whether it is closed. */
public class PathFigure {
    public final ArrayList<PathSegment> segments = new ArrayList<>();
    public boolean closed;
}
