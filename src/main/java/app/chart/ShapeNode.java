package app.chart;

/** A group shape; its transform maps child coordinates into the group's parent. */
public class ShapeNode extends ParentNode {
    public graphics.Matrix transform = new graphics.Matrix();
}
