package app.chart;

/**
 * A type-32 element whose children are inline nodes, the first being its marker.
 */
public class Group extends Element {

    public boolean closing;

    public Group() {
        super(32);
    }

    public boolean isClosing() {
        return closing;
    }

    public Element getLastElement() {
        return lastChild instanceof Element ? (Element) lastChild : this;
    }

    public InlineNode getMarker() {
        return firstChild instanceof InlineNode ? (InlineNode) firstChild : null;
    }
}
