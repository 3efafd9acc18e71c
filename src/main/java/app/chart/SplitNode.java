/*
 * Links nodes into two structures at once: a chain of float positions joined through prevNode
 * (lower) and parentNode (higher), and a second chain through siblingNode and nextNode. insertLeft
 * and insertRight add a position only when it falls strictly between its neighbours, so positions
 * rise along parentNode. The bound accessors return a stored limit, or Bound.NONE when a needed
 * link is missing or the kind rules it out. The leaf finders walk the sibling or next chain, then
 * climb parentNode.
 */
package app.chart;

import app.util.PackedFloat;

public final class SplitNode
{
    public Bound minLimit;
    public Bound maxLimit;
    public Bound leftLimit;
    public Bound rightLimit;
    public int flags;
    /**
     * Compared against 1, 2 and 3 by the leaf finders and bound accessors to decide whether a
     * neighbour counts.
     */
    public int kind;
    public int depth;
    // the position as float bits in the low 32 bits
    public long key = 0L;
    public SplitNode siblingNode;
    public SplitNode nextNode;
    public SplitNode parentNode;
    public SplitNode prevNode;

    public final SplitNode insertLeft(float position)
    {
        SplitNode prev = this.prevNode;
        if (prev == null) {
            float current = Float.intBitsToFloat((int)this.key);
            if (position < current) {
                prev = new SplitNode();
                int tag = PackedFloat.getTag(this.key);
                prev.key = PackedFloat.pack(position, tag);
                this.prevNode = prev;
                prev.parentNode = this;
                return prev;
            } else {
                return null;
            }
        } else {
            return prev.insertRight(position);
        }
    }

    public final SplitNode insertRight(float position)
    {
        SplitNode following = this.parentNode;
        // Inserts only strictly between this position and the parent's; e.g. this at 2.0 and
        // parent at 5.0 accept 3.0 but reject 5.0 or 6.0. With no parent there is no upper limit.
        if (Float.intBitsToFloat((int)this.key) < position && (hasNoPrev() || position < Float.intBitsToFloat((int)following.key))) {
            SplitNode node = new SplitNode();
            node.key = PackedFloat.pack(position, PackedFloat.getTag(this.key));
            // Relinks both sides so the new node sits between this node and its former parent.
            this.parentNode = node;
            node.prevNode = this;
            if (following != null) {
                node.parentNode = following;
                following.prevNode = node;
            }
            return node;
        }
        return null;
    }

    public final boolean isFlag4Set()
    {
        return (this.flags & 4) != 0;
    }

    public final boolean isFlag2Set()
    {
        return (this.flags & 2) != 0;
    }

    public final SplitNode findPrevLeaf()
    {
        if (!isLastSibling() && !hasNoPrev()) {
            SplitNode node;
            // Skips along siblings while kind is 1 or 2, stopping at the last sibling or at the
            // first node of another kind.
            for (node = this; node != null && !node.isLastSibling(); node = node.siblingNode) {
                int nodeKind = node.kind;
                if (nodeKind != 1 && nodeKind != 2) {
                    break;
                }
            }
            if (node != null) {
                // Then climbs parentNode to the first ancestor that has a sibling; the sibling of
                // the node reached is returned.
                while (true) {
                    SplitNode parent = node.parentNode;
                    if (parent == null) {
                        break;
                    }
                    if (parent.siblingNode != null) {
                        node = parent;
                        break;
                    }
                    node = parent;
                }
            }
            return node != null ? node.siblingNode : null;
        }
        return null;
    }

    public final SplitNode findNextLeaf()
    {
        if (!hasNoNext() && !hasNoPrev()) {
            SplitNode node;
            for (node = this.nextNode; node != null && !node.hasNoNext(); node = node.nextNode) {
                int nodeKind = node.kind;
                if (nodeKind != 3 && nodeKind != 2) {
                    break;
                }
            }
            if (node != null) {
                // Climbs to the first ancestor with a sibling and returns that ancestor itself, or
                // the topmost node if none has one.
                while (true) {
                    SplitNode parent = node.parentNode;
                    if (parent == null) {
                        return node;
                    }
                    if (parent.siblingNode != null) {
                        return parent;
                    }
                    node = parent;
                }
            }
            return node;
        }
        return null;
    }

    public final Bound leftBound()
    {
        if (!isLastSibling() && !hasNoPrev()) {
            switch (this.kind) {
                case 3:
                case 2:
                    return Bound.NONE;
                default:
                    return this.rightLimit;
            }
        } else {
            return Bound.NONE;
        }
    }

    public final Bound rightBound()
    {
        if (!hasNoNext() && !hasNoPrev()) {
            switch (this.nextNode.kind) {
                case 1:
                case 2:
                    return Bound.NONE;
                default:
                    return this.leftLimit;
            }
        } else {
            return Bound.NONE;
        }
    }

    public final Bound upperBound()
    {
        // Delegates to the sibling's lowerBound, so a limit comes back only when both this sibling
        // link and the sibling's nextNode exist.
        return isLastSibling() ? Bound.NONE : this.siblingNode.lowerBound();
    }

    public final Bound lowerBound()
    {
        return hasNoNext() ? Bound.NONE : this.maxLimit;
    }

    public final Bound lowestBound()
    {
        return hasNoPrev() ? Bound.NONE : this.parentNode.highestBound();
    }

    public final Bound highestBound()
    {
        return this.prevNode == null ? Bound.NONE : this.minLimit;
    }

    public final boolean isLastSibling()
    {
        return this.siblingNode == null;
    }

    public final boolean hasNoNext()
    {
        return this.nextNode == null;
    }

    public final boolean hasNoPrev()
    {
        return this.parentNode == null;
    }
}
