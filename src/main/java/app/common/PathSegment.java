package app.common;

/** A segment of a figure; it hands itself to the visitor's matching write method. */
public abstract class PathSegment {
    public abstract boolean accept(PathVisitor visitor);
}
