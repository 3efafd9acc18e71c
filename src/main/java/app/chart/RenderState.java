/*
 * Tracks the node stack used while building a layout tree. addElement links a node under the
 * current top, appends it to that node's children and pushes it, so later additions nest inside it
 * until pop. pop also drops the finished node from its parent when it gained no children and is
 * not the first child. The other members check packed points against bounds, create element slots
 * lazily, cache a maximum count over the plot groups and derive a width from flags.
 */
package app.chart;

import app.core.CollectionUtils;
import app.core.FloatMath;
import app.core.LayoutCallback;
import app.core.LayoutNode;
import app.core.NodeGroup;
import app.core.NodeStack;
import app.core.PackedFloats;
import app.core.Rect;
import app.render.RenderTarget;
import java.util.Iterator;

public final class RenderState {

    public final LayoutNode current() {
        return (LayoutNode) stack.peek();
    }

    public final void pop() {
        NodeGroup popped = current();
        stack.pop();
        // After the pop, current() is the parent, and i is the popped node's position among its
        // children, or -1 if it is not there.
        int i = current().children.indexOf(popped);
        // the popped node is removed again when it got no children and is not the first child
        if (popped.children.size() == 0 && i > 0) {
            current().removeChild(i);
        }
    }

    /**
     * The low 32 bits of rect hold x as float bits and unpackY gives y. The point must lie within
     * left..right and top..bottom, and an unbounded rect accepts every point.
     */
    public final boolean fitsBounds(long rect) {
        if (!bounds.isUnbounded()) {
            if (FloatMath.isAtLeast(Float.intBitsToFloat((int) rect), bounds.left) && FloatMath.isAtMost(Float.intBitsToFloat((int) rect), bounds.right())) {
                if (FloatMath.isAtLeast(PackedFloats.unpackY(rect), bounds.top) && FloatMath.isAtMost(PackedFloats.unpackY(rect), bounds.bottom())) {
                    return true;
                }
            }
        } else return true;
        return false;
    }

    public final void addElement(LayoutNode e) {
        NodeGroup parent = current();
        e.parent = parent;
        CollectionUtils.add(parent.children, e);
        // The push comes after linking, so e becomes the parent of the next addElement call until
        // it is popped.
        push(e);
    }

    public final void push(LayoutNode kid) {
        stack.push(kid);
    }

    public final LayoutNode elementAt(int i) {
        // The slot is created on first access, so i must be within the array's length.
        if (elements[i] == null) elements[i] = new LayoutNode();
        return elements[i];
    }

    public final int maxCount() {
        // A value of 0 counts as not yet computed, so a true result of 0 is recomputed on each
        // call.
        if (maxCount == 0) {
            for (ChartGroup group : context.chart.plotArea.groups()) {
                int kind = group.kind();
                // Kinds 7, 8, 9 and 12 contribute their largest series point count, and every
                // other kind contributes its series count minus one. For example, 4 series give 3.
                if (kind != 7 && kind != 8 && kind != 9 && kind != 12) {
                    maxCount = Math.max(group.seriesList().getCount() - 1, maxCount);
                } else {
                    Iterator<Series> it = group.seriesList().iterator();
                    while (it.hasNext()) {
                        Series series = it.next();
                        maxCount = Math.max(series.pointCount(), maxCount);
                    }
                }
            }
        }
        return maxCount;
    }

    public final float computeWidth() {
        // The low 32 bits of flags are read as a float, divided by 5, and padding is added on both
        // sides. For example, 50 with padding 2 gives 10 + 4 = 14.
        return Float.intBitsToFloat((int) flags) / 5f + sizing.padding * 2f;
    }

    public RenderTarget owner;
    public long flags;
    public NodeStack stack;
    public int maxCount;
    public int index;
    public Rect bounds;
    public float offsetX;
    public float offsetY;
    public LayoutCallback listener;
    public Sizing sizing;
    public LayoutNode[] elements;
    public ChartContext context;
}
