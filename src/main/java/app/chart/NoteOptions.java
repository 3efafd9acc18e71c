package app.chart;

/**
 * A note's numbering: auto or a custom mark; note type 2 is a footnote, others endnotes.
 */
public class NoteOptions {

    public boolean isAuto = true;
    public String customMark;
    public int noteType;

    public NoteOptions(int noteType) {
        this.noteType = noteType;
    }

    public int getNoteType() {
        return noteType;
    }
}
