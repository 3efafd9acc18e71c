/*
 * Holds an untyped list of child nodes, which can be removed by position.
 */
package app.core;

import java.util.ArrayList;

public class NodeGroup {

    public final ArrayList children = new ArrayList();

    public void removeChild(int index) {
        children.remove(index);
    }
}
