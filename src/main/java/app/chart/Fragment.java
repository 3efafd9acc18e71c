package app.chart;

import java.util.HashMap;
import java.util.Map;

/**
 * A pending piece carried by a node (an element or a 25604 inline node). Kind 21595 is a pending
 * reuse (see PendingFragment).
 */
public class Fragment {

    public int kind;
    public Node node;
    public Node previous;
    public Object id;
    public boolean split;
    public boolean deferred;
    public boolean optional;
    public boolean forced;
    public boolean complete;
    public Map registry = new HashMap();

    /**
     * The fragment the element carries, or null.
     */
    public static Fragment of(Element element) {
        return element.fragment;
    }

    /**
     * Takes the pending fragment off node and returns a new one for node like template, or like
     * the one node carried when template is null; null when there is neither.
     */
    public static Fragment create(Fragment template, Node node) {
        Fragment source = template != null ? template : node.fragment;
        if (source == null) {
            return null;
        }
        node.fragment = null;
        Fragment f = new Fragment();
        f.kind = source.kind;
        f.node = node;
        f.previous = node instanceof Element ? ((Element) node).getPrevious() : node.previousSibling;
        f.id = source.id;
        f.split = source.split;
        f.deferred = source.deferred;
        f.optional = source.optional;
        f.forced = source.forced;
        f.registry = source.registry;
        return f;
    }

    public int getKind() {
        return kind;
    }

    public boolean isDeferred() {
        return deferred;
    }

    public boolean isOptional() {
        return optional;
    }

    public boolean isForced() {
        return forced;
    }

    public Map getRegistry() {
        return registry;
    }

    public void finish() {
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }
}
