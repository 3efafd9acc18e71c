package app.common;

/** A cubic Bezier; points are packed float pairs. */
public class CubicSegment extends PathSegment {
    public long start;
    public long control1;
    public long control2;
    public long end;

    @Override
    public boolean accept(PathVisitor visitor) {
        return visitor.writeCubic(this);
    }
}
