package app.chart;

public final class NoteNavigator {

    /**
     * The next note mark of the type after from (from itself too when inclusive), in document
     * order within from's story body; null at the end of the body.
     */
    public static NoteNumberNode findNextNote(DocNode from, boolean inclusive, int noteType, Object context) {
        Node start = (Node) from;
        Node body = start.parent == null ? null : start.parent.findAncestor(2);
        Node n = inclusive ? start : next(start, body);
        for (; n != null; n = next(n, body)) {
            if (n instanceof NoteNumberNode && ((NoteNumberNode) n).options.getNoteType() == noteType) {
                return (NoteNumberNode) n;
            }
        }
        return null;
    }

    private static Node next(Node n, Node body) {
        if (n instanceof Parent && ((Parent) n).firstChild != null) {
            return ((Parent) n).firstChild;
        }
        for (; n != null && n != body; n = n.parent) {
            if (n.nextSibling != null) {
                return n.nextSibling;
            }
        }
        return null;
    }
}
