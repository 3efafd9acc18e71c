/*
 * A node group that also keeps a reference to its parent group.
 */
package app.core;

public class LayoutNode extends NodeGroup {

    public NodeGroup parent;
}
