/*
 * ShapeLineFormat reads and writes line and fill settings as numbered properties on the Table that
 * owns it, and it looks up the owner's font entry by name. The tests attach their formats to one
 * shared table, so each setter's effect shows up both in table.properties and in the matching
 * getter. Fill data handling depends on the mode passed to the constructor. For image shapes it is
 * also copied to a linked table.
 */
package app.chart.drawing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.chart.Document;
import app.chart.FontEntry;
import app.chart.FontTable;
import app.chart.ImageShape;
import app.chart.ShapeLineFormat;
import app.chart.Table;
import app.common.ColorFormat;
import app.common.KeyedList;
import app.common.NameKey;
import java.util.ArrayList;
import org.junit.Test;

public class ShapeLineFormatTest {
    private final Table table = new Table();

    /**
     * The owner must be set before use, because the settings tested here live on the table rather
     * than on the format.
     */
    private ShapeLineFormat format(int mode) {
        ShapeLineFormat f = new ShapeLineFormat(mode);
        f.owner = table;
        return f;
    }

    @Test
    public void lineSettingsAreNumberedProperties() {
        ShapeLineFormat f = format(0);
        table.setProperty(462, 2);
        f.setCapStyle(1);
        assertEquals(1, f.getCapStyle());
        assertEquals(2, f.getJoinStyle());
        // Weights are stored scaled by 12700: weight 2 is kept as 25400 and read back as 2.0.
        f.setWeight(2);
        assertEquals(25400, table.properties.get(459));
        assertEquals(2.0d, f.getWeight(), 0d);
        // Stored opacity is divided by 65536, so 32768 reads as 0.5.
        table.setProperty(449, 32768);
        assertEquals(0.5d, f.getOpacity(), 0d);
        f.setColor(ColorFormat.WHITE);
        assertSame(ColorFormat.WHITE, f.getColor());
        assertEquals(ColorFormat.WHITE, f.getLine());
        assertSame(f.getLine(), f.getBackColor());
        table.setProperty(471, 8);
        // With property 471 set to 8, resetDash leaves dash style 1 and compound style 0.
        f.resetDash();
        assertEquals(1, f.getDashStyle());
        assertEquals(0, f.getCompoundStyle());
        f.setLineStyle(3);
        assertEquals(3, f.getLineStyle());
        assertTrue(f.getOn());
        f.setVisible(false);
        assertFalse(f.getOn());
        try {
            f.setWeight(-1);
            throw new AssertionError("negative weight must throw");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void fillBytesPerMode() {
        byte[] data = {1, 2, 3};
        table.setProperty(4111, data);
        // Mode 1 reads property 4111 and hands back the stored array itself, not a copy.
        assertSame(data, format(1).getFillData());

        ShapeLineFormat f = format(2);
        // Mode 2 keeps a copy of the bytes. An empty array removes property 4102, so hasFillData
        // turns false.
        f.setFillData(data);
        assertArrayEquals(data, f.getFillData());
        assertNotSame(data, f.getFillData());
        assertTrue(f.hasFillData());
        f.setFillData(new byte[0]);
        assertNull(table.properties.get(4102));
        assertFalse(f.hasFillData());
    }

    @Test
    public void imageFillIsCreatedNormalizedAndMirrored() {
        table.shape = new ImageShape();
        Table linked = new Table();
        table.linkedTable = linked;
        ShapeLineFormat f = format(0);
        assertNull(f.getFillData());
        assertFalse(f.hasFillData());
        byte[] png = PageRendererTest.png(2, 2);
        // The blip holds 17 zero bytes followed by the PNG. setFillData keeps only the PNG bytes,
        // storing them on the linked table under 4102, as the fill data and as the image.
        byte[] blip = new byte[17 + png.length];
        System.arraycopy(png, 0, blip, 17, png.length);
        f.setFillData(blip);
        assertArrayEquals(png, (byte[]) linked.properties.get(4102));
        assertArrayEquals(png, f.getFillData());
        assertTrue(f.hasFillData());
        assertArrayEquals(png, f.getImage().data);
        assertEquals(0, f.getFillType());

        // A disabled linked table receives nothing.
        linked.enabled = false;
        linked.properties.clear();
        f.setFillData(png);
        assertTrue(linked.properties.isEmpty());
    }

    @Test
    public void findsFontEntryByName() {
        Document document = new Document();
        document.fontTable = new FontTable();
        table.document = document;
        KeyedList entries = (KeyedList) document.fontTable.entries;
        FontEntry arial = new FontEntry();
        NameKey key = new NameKey("Arial");
        int hash = key.hashCode() & 0x7fffffff;
        // Builds the keyed list by hand. The key's hash is masked to a non-negative value and
        // taken modulo 3, which picks the bucket holding entry 0. A -1 in next ends the chain.
        entries.buckets = new int[]{-1, -1, -1};
        entries.buckets[hash % 3] = 0;
        entries.next = new int[]{-1};
        entries.hashes = new int[]{hash};
        entries.keys = new NameKey[]{key};
        ArrayList<FontEntry> values = new ArrayList<>();
        values.add(arial);
        entries.values = values;

        ShapeLineFormat f = format(0);
        assertNull(f.findFontEntry());
        table.attributes.values.put(1921, "ARIAL");
        // The name comes from attribute 1921, and "ARIAL" finds the entry stored under "Arial", so
        // the lookup ignores case.
        assertSame(arial, f.findFontEntry());
        assertTrue(NameKey.areEqual(key, f.getFontKey()));
        table.attributes.values.put(1921, "Courier");
        assertNull(f.findFontEntry());
        // Without a font table the lookup throws NullPointerException rather than returning null.
        document.fontTable = null;
        try {
            f.findFontEntry();
            throw new AssertionError("a missing font table must throw");
        } catch (NullPointerException expected) {
        }
    }
}
