/*
 * Keeps an ordered list of Cell objects built for a workbook, sized by a mode at construction,
 * with indexed and clamped lookup, iteration, and a copy that rebinds each cell to another
 * workbook.
 */
package app.chart;

import app.util.Lists;
import java.util.ArrayList;
import java.util.Iterator;

public final class SlotList implements Cloneable, Iterable {

    public ArrayList slots;

    public SlotList(final Workbook workbook, final int mode) {

        // Create slot cells.

        final int size;

        // Mode 0 makes one cell and modes 1 and 2 make nine; any other mode throws before the list
        // is created.
        switch (mode) {

            case 0: {
                size = 1;
                break;
            }

            case 1:
            case 2: {
                size = 9;
                break;
            }

            default: {
                throw new IllegalStateException("Unknown list type.");
            }
        }

        slots = new ArrayList(size);

        for (int i = 0; i < size; i++) {
            Lists.add(slots, new Cell(workbook, i));
        }
    }

    public final Cell get(final int index) {
        return (Cell) slots.get(index);
    }

    public final Cell getClamped(final int index) {

        if (slots.size() == 0) {
            return null;
        }

        // An index past the end falls back to the last cell, so index 12 in a nine-cell list
        // returns cell 8; a negative index is not clamped.
        return get(Math.min(index, slots.size() - 1));
    }

    public final SlotList copy(final Workbook workbook) {

        final SlotList copy;

        try {
            copy = (SlotList) clone();
        } catch (final CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }

        // clone copies only the field reference, so without a fresh list the copy and the original
        // would share one list.
        copy.slots = new ArrayList(slots.size());

        for (final Object object : slots) {
            final Cell cell = (Cell) object;
            Lists.add(copy.slots, cell.copyWithWorkbook(workbook));
        }

        return copy;
    }

    @Override
    public final Iterator iterator() {
        return slots.iterator();
    }

    public SlotList() {
    }
}
