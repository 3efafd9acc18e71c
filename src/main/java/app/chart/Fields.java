/*
 * Updates field nodes by recording the given flags and clearing their dirty flag.
 */
package app.chart;

public final class Fields {

    public static void update(FieldNode field, int flags) {
        field.updateFlags = flags;
        field.dirty = false;
    }

    /**
     * Updates the section's fields that are still dirty.
     */
    public static void refresh(Section section) {
        // Walks only the section's direct children, so FieldNodes nested deeper are not reached;
        // each dirty one found is updated with flags 0.
        for (Node n = section.firstChild; n != null; n = n.nextSibling) {
            if (n instanceof FieldNode && ((FieldNode) n).dirty) {
                update((FieldNode) n, 0);
            }
        }
    }
}
