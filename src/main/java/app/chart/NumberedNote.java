/*
 * Numbering hooks of a note: its list entry, two resets and its section type.
 */
package app.chart;

public interface NumberedNote {

    NodeEntry getNumberingList();

    void resetList();

    void resetCounters();

    int getSectionType();
}
