/*
 * Works out the displayed number of a footnote or endnote mark. For an automatic note, getText
 * chooses a counting rule from the owning section's settings and adds the count of earlier
 * automatic notes to the start number. countPriorNotes and countPriorRestarts walk backward
 * through the linked note entries reached from getNumberingList, caching results in per-note
 * counters that resetCounters clears. The per-page rule instead scans the story bodies forward. A
 * note that is not automatic shows its custom mark.
 */
package app.chart;

public final class NoteNumberNode extends SpecialCharNode implements NumberedNote
{
    /**
     * Shared by reference with any copy made by copyNode; it supplies the auto flag, the note type
     * (2 is handled as a footnote) and the custom mark.
     */
    public final NoteOptions options;
    /**
     * This note's entry in the note list, filled lazily by getNumberingList and cleared by
     * resetList; its previous and next links are what the counters walk.
     */
    public NodeEntry cachedList;
    /**
     * Memoized result of countPriorNotes; 0 also means not yet computed, so a note with no earlier
     * auto note recounts on each call.
     */
    public int cachedPrevCount;
    public int cachedNextCount;

    public NoteNumberNode(NoteOptions options)
    {
        super(9217);
        this.options = options;
    }

    @Override
    public final String getLinkTarget()
    {
        return null;
    }

    @Override
    public final void resetList()
    {
        this.cachedList = null;
    }

    @Override
    public final String getBookmarkName()
    {
        return null;
    }

    @Override
    public final String getFootnoteMark()
    {
        this.getDocument();
        return null;
    }

    @Override
    public final InlineNode copyNode()
    {
        // The copy shares the options object and the cached list entry instead of computing its
        // own.
        NoteNumberNode copy = new NoteNumberNode(this.options);
        copy.cachedList = this.getNumberingList();
        this.copyFormattingTo(copy);
        return copy;
    }

    @Override
    public final int getLength()
    {
        return 1;
    }

    @Override
    public final String getText()
    {
        // A node without an owner has no section settings to number from, so it shows nothing.
        if (this.getOwnerNode() == null) {
            return "";
        }
        NoteOptions options = this.options;
        if (!options.isAuto) {
            String mark = options.customMark;
            if (mark != null) {
                return mark;
            }
            return "";
        }
        NoteSettings settings = (NoteSettings) ((SectionEntry) this.getOwnerNode().getEntry()).settings;
        boolean isFootnote = options.getNoteType() == 2;
        NoteSettings current = (NoteSettings) ((SectionEntry) this.getOwnerNode().getEntry()).settings;
        int startNumber = isFootnote ? current.footnoteStartNumber : current.endnoteStartNumber;
        int number;
        // Any start number other than 1 uses continuous counting and ignores the restart rule;
        // e.g. start 5 with two earlier auto notes gives 7.
        if (startNumber != 1) {
            number = this.countPriorNotes() + startNumber;
        } else {
            int restartRule = isFootnote ? current.footnoteRestartRule : current.endnoteRestartRule;
            // Rule 1 counts only earlier auto notes in the same section, so numbering begins again
            // with each section.
            if (restartRule == 1) {
                number = this.countPriorRestarts() + startNumber;
            } else if (restartRule == 2) {
                if (!isFootnote) {
                    throw new IllegalStateException("Restart from page is not a valid rule for endnotes.");
                }
                // Pages are not laid out here, so the count restarts with the story body: the
                // auto footnotes before this one in it, from the body's first node.
                StoryBody body = (StoryBody) this.getAncestor(2);
                DocNode position = null;
                int count = 0;
                // Stops once the scan reaches this note; when one body runs out, position is null
                // and the next sibling body is scanned from its first child.
                for (; body != null && position != this; body = (StoryBody) body.getNextSibling()) {
                    if (!body.isEmpty()) {
                        if (position == null) {
                            position = body.firstChild;
                        }
                        while (position != null) {
                            NoteNumberNode note = NoteNavigator.findNextNote(position, false, options.getNoteType(), null);
                            position = note;
                            if (position == null || position == this) {
                                break;
                            }
                            // Notes with a custom mark are passed over without advancing the
                            // count.
                            if (note.options.isAuto) {
                                count++;
                            }
                        }
                    }
                }
                number = count + startNumber;
            } else {
                number = this.countPriorNotes() + startNumber;
            }
        }
        return NumberFormatter.format(number, options.getNoteType() == 2 ? settings.footnoteNumberStyle : settings.endnoteNumberStyle, true);
    }

    @Override
    public final NodeEntry getNumberingList()
    {
        // Computed once and kept until resetList; stays null while the node has no owner.
        if (this.cachedList == null && this.getOwnerNode() != null) {
            NoteOptions options = this.options;
            if (options.getNoteType() != 2) {
                options.getNoteType();
            }
            this.getOwnerNode().getParentEntry();
            this.cachedList = this.getAnchorNode().getOwnerNode().getEntry();
        }
        return this.cachedList;
    }

    @Override
    public final int getSectionType()
    {
        return this.options.getNoteType();
    }

    @Override
    public final void resetCounters()
    {
        // Clears the caches of this entry and every later one reached by next links, because their
        // counts build on the notes before them.
        for (LinkedEntry entry = this.getNumberingList(); entry != null; entry = (NodeEntry) entry.next) {
            NoteNumberNode note = (NoteNumberNode) ((NoteEntry) entry).getNote();
            note.cachedPrevCount = 0;
            note.cachedNextCount = 0;
        }
    }

    public final int countPriorRestarts()
    {
        // Recurses backward: each value is the nearest earlier auto note's value plus one, e.g.
        // auto notes A, B, C in one section give 0, 1, 2.
        if (this.cachedNextCount == 0) {
            NoteNumberNode previous = this.findRelatedNote(21857);
            this.cachedNextCount = previous == null ? 0 : previous.countPriorRestarts() + 1;
        }
        return this.cachedNextCount;
    }

    @Override
    public final int getNodeType()
    {
        return 1;
    }

    public final int countPriorNotes()
    {
        // Same recursion as countPriorRestarts but with no section boundary, so the chain runs
        // back to the first auto note in the list.
        if (this.cachedPrevCount == 0) {
            NoteNumberNode previous = this.findRelatedNote(21639);
            this.cachedPrevCount = previous == null ? 0 : previous.countPriorNotes() + 1;
        }
        return this.cachedPrevCount;
    }

    public final NoteNumberNode findRelatedNote(int mode)
    {
        // Mode 21788 scans forward through the story bodies for the next auto note of the same
        // type; every other mode scans backward through the list.
        if (mode != 21788) {
            // 21639 searches all earlier notes, other modes only those in the same section
            NodeEntry scope;
            if (mode == 21639) {
                scope = null;
            } else {
                scope = this.getOwnerNode().getEntry();
            }
            for (LinkedEntry entry = (NodeEntry) this.getNumberingList().previous; entry != null; entry = (NodeEntry) entry.previous) {
                NoteNumberNode note = (NoteNumberNode) ((NoteEntry) entry).getNote();
                // Reaching a note from another section ends the search with no result, which is
                // what makes the count restart per section.
                if (note == null || scope != null && note.getOwnerNode().getEntry() != scope) {
                    return null;
                }
                if (note.options.isAuto) {
                    return note;
                }
            }
            return null;
        }
        StoryBody body = (StoryBody) this.getAncestor(2);
        DocNode position = this;
        for (; body != null; body = (StoryBody) body.getNextSibling()) {
            if (!body.isEmpty()) {
                if (position == null) {
                    position = body.firstChild;
                }
                while (position != null) {
                    NoteNumberNode note = NoteNavigator.findNextNote(position, false, this.options.getNoteType(), null);
                    position = note;
                    if (position == null) {
                        break;
                    }
                    if (note.options.isAuto) {
                        return note;
                    }
                }
            }
        }
        return null;
    }
}
