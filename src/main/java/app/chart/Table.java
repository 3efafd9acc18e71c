package app.chart;

import graphics.Rect;

/**
 * A drawing shape: numbered properties and attributes, its size and placement, and its line and
 * fill. The shape kind is the MS-ODRAW shape type (0 free path, 1 rectangle, 2 rounded rectangle,
 * 3 ellipse, 20 line, 32-40 connectors). Page size is the coordinate space, an int pair.
 */
public class Table extends BaseTable {
    public final ShapeAttributes attributes = new ShapeAttributes();
    public Document document;
    /** Packed float size; unspecified until set. */
    public long size = graphics.Sizes.UNSPECIFIED;
    /** Int pair, width low and height high; 21600 x 21600 unless set. */
    public long pageSize = 21600L | (21600L << 32);
    public int offsetX;
    public int offsetY;
    public double left;
    public double top;
    public boolean inline;
    public double rotation;
    public int flipHorizontal;
    public int flipVertical;
    /** Bit 1 mirrors x, bit 2 mirrors y. */
    public int mirror;
    public ParentNode parent;
    public int shapeKind;
    public final int[] cornerSizes = new int[2];
    /** Guide values in page units; see PathBuilder.resolveHints. */
    public int[] guides = new int[0];
    public Rect textFrame;
    public final FillFormat fill = new FillFormat();
    public int fillMode = 3;
    public boolean rotateWithShape = true;
    private ShapeLineFormat lineFormat;
    private StrokeInfo stroke;

    /** 325 is the hint list (never null), 326 the stored path commands (null when none). */
    public Object getAttribute(int key) {
        Object value = attributes.getValue(key);
        if (value == null && key == 325) {
            return new GuideHint[0];
        }
        return value;
    }

    public Object getDocument() {
        return document;
    }

    public long getSize() {
        return size;
    }

    public Rect getBounds() {
        return new Rect(graphics.Points.of((float) left, (float) top), size);
    }

    public long getPageSize() {
        return pageSize;
    }

    public int getPageHeight() {
        return (int) (pageSize >>> 32);
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public double getRotation() {
        return rotation;
    }

    /** The rotation within [0, 360). */
    public double getShapeAngle() {
        return Geometry.normalizeAngle((float) rotation);
    }

    public int getFlipVertical() {
        return flipVertical;
    }

    public int getFlipHorizontal() {
        return flipHorizontal;
    }

    public int getMirror() {
        return mirror;
    }

    public ParentNode getParent() {
        return parent;
    }

    public boolean isInline() {
        return inline;
    }

    public double getLeft() {
        return left;
    }

    public double getTop() {
        return top;
    }

    public int getShapeKind() {
        return shapeKind;
    }

    public int getCornerSize(int index) {
        return cornerSizes[index];
    }

    public boolean hasTextFrame() {
        return textFrame != null;
    }

    /** Bounding box of r rotated by the shape rotation about its center. */
    public Rect rotateBounds(Rect r) {
        return graphics.Shapes2D.rotate(r, (float) rotation);
    }

    public boolean hasStroke() {
        return getLineFormat().getOn();
    }

    public StrokeInfo getStroke() {
        if (stroke == null) {
            stroke = new StrokeInfo();
            stroke.owner = this;
        }
        return stroke;
    }

    public LineFormat getLineFormat() {
        if (lineFormat == null) {
            lineFormat = new ShapeLineFormat(0);
            lineFormat.owner = this;
        }
        return lineFormat;
    }

    public FillFormat getFill() {
        return fill;
    }

    public int getFillMode() {
        return fillMode;
    }

    public boolean rotatesWithShape() {
        return rotateWithShape;
    }

    public boolean isLine() {
        return shapeKind == 20;
    }
}
