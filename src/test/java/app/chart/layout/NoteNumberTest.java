/*
 * Checks the text NoteNumberNode produces for footnote and endnote marks under restart rules,
 * start numbers, number styles and custom marks. Helpers build a Block with a Document, append
 * StoryBody sections that share NoteSettings, and for each mark add a paragraph and a NoteEntry.
 * Each entry is linked after the previous one, so all notes form one doubly linked list in
 * creation order.
 */
package app.chart.layout;

import static org.junit.Assert.*;

import app.chart.*;
import org.junit.Test;

public class NoteNumberTest {

    private final Block root = new Block();
    /**
     * Tail of the notes list; each new entry is linked after it.
     */
    private NoteEntry lastEntry;

    {
        root.document = new Document();
    }

    private StoryBody body(NoteSettings settings) {
        StoryBody b = new StoryBody();
        b.entry = new SectionEntry(settings);
        root.appendChild(b);
        return b;
    }

    /**
     * A footnote (type 2) or endnote mark in a new paragraph of the body, added to the notes list.
     */
    private NoteNumberNode note(StoryBody body, int type) {
        // The mark sits inside a new paragraph, and its anchor story points back to the entry, so
        // the node can be reached from the notes list.
        Element paragraph = new Element(4);
        body.appendChild(paragraph);
        NoteNumberNode mark = new NoteNumberNode(new NoteOptions(type));
        paragraph.appendChild(mark);
        NoteEntry entry = new NoteEntry(mark);
        if (lastEntry != null) {
            lastEntry.next = entry;
            entry.previous = lastEntry;
        }
        lastEntry = entry;
        Parent story = new Parent(4);
        story.entry = entry;
        mark.anchorNode = story;
        return mark;
    }

    @Test
    public void threeFootnotesRestartPerSection() {
        // Under restart rule 1, a and b in the first section count 1 and 2, and c in the second
        // section starts again at 1.
        NoteSettings perSection = new NoteSettings();
        perSection.footnoteRestartRule = 1;
        StoryBody first = body(perSection);
        StoryBody second = body(perSection);
        NoteNumberNode a = note(first, 2);
        NoteNumberNode b = note(first, 2);
        NoteNumberNode c = note(second, 2);

        assertEquals("1", a.getText());
        assertEquals("2", b.getText());
        assertEquals("1", c.getText());
    }

    @Test
    public void continuousStartNumberAndStyle() {
        NoteSettings settings = new NoteSettings();
        StoryBody first = body(settings);
        StoryBody second = body(settings);
        NoteNumberNode a = note(first, 2);
        NoteNumberNode custom = note(first, 2);
        // A non-auto mark shows its custom text and is not counted, so c, after a and the custom
        // mark, continues to 2 across sections.
        custom.options.isAuto = false;
        custom.options.customMark = "*";
        NoteNumberNode c = note(second, 2);
        assertEquals("2", c.getText());
        assertEquals("*", custom.getText());

        // start numbers other than 1 count every earlier auto note; 2 is lower Roman
        settings.footnoteStartNumber = 5;
        settings.footnoteNumberStyle = 2;
        c.resetCounters();
        assertEquals("vi", c.getText());
        assertEquals("v", a.getText());

        // a detached mark has no text
        c.getParent().getParent().removeChild(c.getParent());
        assertEquals("", c.getText());
    }

    @Test
    public void restartPerPageCountsEarlierFootnotesOfTheBody() {
        NoteSettings perPage = new NoteSettings();
        // Under rule 2, counting restarts in the second body, so c is 1. The footnote related to a
        // through 21788 is b, the endnote has none, and the endnote's text throws because this
        // rule is not allowed for endnotes.
        perPage.footnoteRestartRule = 2;
        perPage.endnoteRestartRule = 2;
        StoryBody first = body(perPage);
        StoryBody second = body(perPage);
        NoteNumberNode a = note(first, 2);
        NoteNumberNode b = note(first, 2);
        NoteNumberNode c = note(second, 2);
        NoteNumberNode endnote = note(second, 1);

        assertEquals("1", a.getText());
        assertEquals("2", b.getText());
        assertEquals("1", c.getText());
        assertSame(b, a.findRelatedNote(21788));
        assertNull(endnote.findRelatedNote(21788));
        try {
            endnote.getText();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Restart from page is not a valid rule for endnotes.", e.getMessage());
        }
    }
}
