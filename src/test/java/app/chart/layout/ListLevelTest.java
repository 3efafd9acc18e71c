/*
 * Checks the levels of a list bound to a Workbook: SlotList builds numbered Cell slots by list
 * type, clamps lookups and copies them into another workbook. Cell forwards indent and label to a
 * parent when built from one, rejects bad input in its set methods while the try variants ignore
 * it, compares within a tolerance with a matching hash, and looks attributes up through itself,
 * its style chain and defaults.
 */
package app.chart.layout;

import static org.junit.Assert.*;

import app.chart.*;
import app.core.Options;
import org.junit.Test;

public class ListLevelTest {

    private final Workbook book = new Workbook();

    @Test
    public void levelsOfAList() {
        // Slot 3 of a type-1 list has length 3 and position 2 and is not the last. Any index past
        // the end clamps to slot 8. Type 0 has one slot, type 3 throws, and an emptied list clamps
        // to null.
        SlotList list = new SlotList(book, 1);
        assertEquals(3, list.get(3).getLength());
        assertEquals(2, list.get(3).getPosition());
        assertFalse(list.get(3).isNotLast());
        assertSame(list.get(8), list.getClamped(20));
        assertEquals(1, new SlotList(book, 0).slots.size());
        try {
            new SlotList(book, 3);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Unknown list type.", e.getMessage());
        }
        SlotList empty = new SlotList(book, 0);
        empty.slots.clear();
        assertNull(empty.getClamped(0));

        // The copy's slots are new objects bound to the other workbook. Writing 7 into the copy
        // leaves the original's 3.5 untouched, and a copy into the same book still compares the
        // same.
        list.get(0).setValue(3.5);
        Workbook other = new Workbook();
        SlotList copy = list.copy(other);
        assertNotSame(list.get(0), copy.get(0));
        assertSame(other, copy.get(0).workbook);
        copy.get(0).setValue(7);
        assertEquals(3.5, list.get(0).getFirstValue(), 0);
        assertTrue(list.get(0).isSameAs(list.copy(book).get(0), new Options()));
    }

    @Test
    public void childReadsAndWritesParent() {
        // A child Cell built from a parent writes indent and label through to it, and its own
        // indent field stays 0.
        Cell parent = new Cell(book, 2);
        Cell child = new Cell(parent, new StyleSheet());
        child.setIndent(720);
        child.setLabel("%1.");
        assertEquals(720, parent.getIndent());
        assertEquals("%1.", parent.getLabel());
        assertEquals(0, child.indent);

        // The expectations match dividing twips by 20: the base of 200 gives 10, and 200 + 40
        // gives 12 for the average.
        parent.getSeries().baseTwips = 200;
        parent.getSeries().extraTwips = 40;
        assertEquals(12.0, child.getAverage(), 0);
        assertEquals(10.0, child.getBase(), 0);
    }

    @Test
    public void validatedSetters() {
        Cell cell = new Cell(book, 0);
        String[] bad = {null, "0123456789012345678901234567890123", "a\uFFFF"};
        for (String label : bad) {
            try {
                cell.setLabel(label);
                fail();
            } catch (IllegalArgumentException expected) {
            }
            cell.trySetLabel(label);
        }
        assertEquals("", cell.getLabel());
        // A width of 32768 and a position of 9 both throw. After the try variants are given -1 and
        // -2, the width reads 1 and the position -1.
        try {
            cell.setWidth(32768);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        try {
            cell.setPosition(9);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        cell.trySetWidth(-1);
        cell.trySetPosition(-2);
        assertEquals(1, cell.getWidth());
        assertEquals(-1, cell.getPosition());

        // Type 65280 keeps the text and type 47 clears it; 47 is in category 2 and 11 in category
        // 1.
        cell.text = "x";
        cell.setType(65280);
        assertEquals("x", cell.getText());
        cell.setType(47);
        assertEquals("", cell.getText());
        assertEquals(2, cell.getCategory());
        cell.setType(11);
        assertEquals(1, cell.getCategory());
    }

    @Test
    public void sameAsWithinToleranceAndHash() {
        // Values 1e-12 apart compare the same, while a difference of 0.001 does not; equal values
        // hash equally.
        Cell a = new Cell(book, 1);
        Cell b = new Cell(book, 1);
        a.setValue(1.0);
        b.setValue(1.0 + 1e-12);
        assertTrue(a.isSameAs(b, new Options()));
        b.setValue(1.001);
        assertFalse(a.isSameAs(b, new Options()));
        b.setValue(1.0);
        assertEquals(a.hashCode(), b.hashCode());

        // style indexes compare by their resolved styles
        StyleSheet bold = new StyleSheet();
        bold.properties.set(700, Boolean.TRUE);
        book.styles.items.put(5, bold);
        b.setStyleIndex(5);
        assertFalse(a.isSameAs(b, new Options()));
        assertNotEquals(a.hashCode(), b.hashCode());

        // equalOn compares only COMPARED_KEYS, which include 700, and reset clears b's format back
        // to a match.
        b.getFormat().set(700, Boolean.TRUE);
        assertFalse(PropertyMap.equalOn(a.getFormat(), b.getFormat(), CellComparer.COMPARED_KEYS));
        b.reset();
        assertTrue(PropertyMap.equalOn(a.getFormat(), b.getFormat(), CellComparer.COMPARED_KEYS));
    }

    @Test
    public void attributesThroughStylesAndDefaults() {
        // Key 190 falls back to a default of 20 until the cell sets its own value, and clearing
        // that value brings the default back.
        Cell cell = new Cell(book, 0);
        assertEquals(20, cell.lookupAttribute(190));
        cell.setAttribute(190, 360);
        assertEquals(360, cell.getAttribute(190));
        cell.clearAttribute(190);
        assertEquals(20, cell.getAttribute(190));

        // The level finds 190 and 60 through its style's base sheet. After setType(23), key 60
        // comes from TextStyle.DEFAULT instead. The renderer is created once and then returned on
        // every call.
        StyleSheet base = new StyleSheet();
        base.properties.set(60, "styled");
        base.properties.set(190, 100);
        StyleSheet style = new StyleSheet();
        style.base = base;
        Cell level = new Cell(cell, style);
        assertEquals(100, level.lookupAttribute(190));
        assertEquals("styled", level.lookupAttribute(60));
        level.setType(23);
        assertEquals(TextStyle.DEFAULT.get(60), level.lookupAttribute(60));
        assertNotNull(level.getRenderer());
        assertSame(level.getRenderer(), level.getRenderer());
    }
}
