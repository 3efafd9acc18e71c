/*
 * A node entry that also keeps the note node it belongs to.
 */
package app.chart;

public class NoteEntry extends NodeEntry {

    public final InlineNode note;

    public NoteEntry(InlineNode note) {
        this.note = note;
    }

    public InlineNode getNote() {
        return note;
    }
}
