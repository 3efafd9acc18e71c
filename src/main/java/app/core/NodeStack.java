/*
 * A stack backed by an array list whose last element is the top.
 */
package app.core;

import java.util.ArrayList;

/**
 * A last-in, first-out stack.
 */
public class NodeStack {

    private final ArrayList items = new ArrayList();

    public void push(Object item) {
        items.add(item);
    }

    /**
     * pop and peek on an empty stack throw from the list, because the index becomes -1.
     */
    public Object pop() {
        return items.remove(items.size() - 1);
    }

    public Object peek() {
        return items.get(items.size() - 1);
    }
}
