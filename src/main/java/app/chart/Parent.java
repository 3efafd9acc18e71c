/*
 * Keeps the children in a doubly linked list through firstChild, lastChild and each child's
 * sibling links. Insert and remove update both ends of the list and the neighbouring children.
 */
package app.chart;

/**
 * A node with a child list.
 */
public class Parent extends Node {

    public Node firstChild;
    public Node lastChild;
    public boolean frozen;

    public Parent(int type) {
        this.type = type;
    }

    public boolean isEmpty() {
        return firstChild == null;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public void appendChild(Node child) {
        insertBefore(child, null);
    }

    /**
     * Inserts a detached child before ref, or at the end when ref is null.
     */
    public void insertBefore(Node child, Node ref) {
        // The child must be detached, and ref must be a child of this node or null; otherwise the
        // child's old parent keeps stale links to it.
        child.parent = this;
        child.nextSibling = ref;
        child.previousSibling = ref == null ? lastChild : ref.previousSibling;
        // A null previous sibling means the list was empty or ref was first, so the child becomes
        // the head.
        if (child.previousSibling == null) {
            firstChild = child;
        } else {
            child.previousSibling.nextSibling = child;
        }
        if (ref == null) {
            lastChild = child;
        } else {
            ref.previousSibling = child;
        }
    }

    public void removeChild(Node child) {
        if (child.previousSibling == null) {
            firstChild = child.nextSibling;
        } else {
            child.previousSibling.nextSibling = child.nextSibling;
        }
        if (child.nextSibling == null) {
            lastChild = child.previousSibling;
        } else {
            child.nextSibling.previousSibling = child.previousSibling;
        }
        // Clearing all three links leaves the child detached and ready for insertBefore under any
        // parent.
        child.parent = null;
        child.nextSibling = null;
        child.previousSibling = null;
    }
}
