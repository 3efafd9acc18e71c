package app.chart;

/**
 * A node of the document tree: linked to its parent and siblings, with its kind code, text
 * position, line count and, for owners, its entry in a document list.
 */
public abstract class Node extends DocNode {

    public Object owner;
    public Parent parent;
    public Node nextSibling;
    public Node previousSibling;
    public int type;
    public int offset;
    public int length;
    public int height = 1;
    public NodeEntry entry;
    public Node anchorNode;
    public Fragment fragment;
    /**
     * Set on the root of an attached tree.
     */
    public Document document;

    public int getType() {
        return type;
    }

    public int getOffset() {
        return offset;
    }

    public int getLength() {
        return length;
    }

    public int getHeight() {
        return height;
    }

    public Parent getParent() {
        return parent;
    }

    public Node getNextSibling() {
        return nextSibling;
    }

    public Document getDocument() {
        Node root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        if (root.document != null) {
            root.document.root = root;
        }
        return root.document;
    }

    /**
     * True when the parent chain reaches a document.
     */
    public boolean isAttached() {
        return getDocument() != null;
    }

    /**
     * The nearest node of the type, this node included.
     */
    public Node findAncestor(int type) {
        for (Node n = this; n != null; n = n.parent) {
            if (n.getType() == type) {
                return n;
            }
        }
        return null;
    }

    public Node getAncestor(int type) {
        return findAncestor(type);
    }

    /**
     * The parent that takes what is inserted at this node.
     */
    public Parent getInsertionPoint() {
        return parent;
    }

    /**
     * Moves this node and the siblings after it, in order, to the start of p.
     */
    public void moveTo(Parent p) {
        Node ref = p.firstChild;
        Node n = this;
        while (n != null) {
            Node next = n.nextSibling;
            if (n.parent != null) {
                n.parent.removeChild(n);
            }
            p.insertBefore(n, ref);
            n = next;
        }
    }

    /**
     * The nearest node, this one included, that has an entry.
     */
    public Node getOwnerNode() {
        for (Node n = this; n != null; n = n.parent) {
            if (n.entry != null) {
                return n;
            }
        }
        return null;
    }

    public Node getAnchorNode() {
        return anchorNode;
    }

    public NodeEntry getEntry() {
        return entry;
    }

    public NodeEntry getParentEntry() {
        Node owner = parent == null ? null : parent.getOwnerNode();
        return owner == null ? null : owner.entry;
    }
}
