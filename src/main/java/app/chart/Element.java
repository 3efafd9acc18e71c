package app.chart;

/**
 * A block-level element that a section lays out. span is the extent it took in its last layout.
 */
public class Element extends Parent {

    public int span;
    public int state;
    public boolean floating;
    public boolean laidOut;
    public Section section;

    public Element(int type) {
        super(type);
    }

    public Node getNext() {
        return nextSibling;
    }

    public Node getPrevious() {
        return previousSibling;
    }

    /**
     * The next element in document order: the next sibling, else the first child of the next
     * non-empty sibling section.
     */
    public Element getFollowing() {
        if (nextSibling != null) {
            return (Element) nextSibling;
        }
        Node p = parent == null ? null : parent.nextSibling;
        while (p != null && ((Parent) p).isEmpty()) {
            p = p.nextSibling;
        }
        return p == null ? null : (Element) ((Parent) p).firstChild;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isFloating() {
        return floating;
    }

    /**
     * True when n is not an ancestor of this element.
     */
    public boolean isDetachedFrom(Node n) {
        for (Node p = parent; p != null; p = p.parent) {
            if (p == n) {
                return false;
            }
        }
        return true;
    }

    public void bind(Section section) {
        this.section = section;
    }

    public boolean isLaidOut() {
        return laidOut;
    }
}
