package app.chart.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.chart.CaseMappedChar;
import app.chart.ChartAttributes;
import app.chart.CommentExtensibleNames;
import app.chart.DigestState;
import app.chart.FormulaReader;
import app.chart.HyperlinkData;
import app.chart.ImportContext;
import app.chart.NamedEntry;
import app.chart.ParseState;
import app.chart.StringCodec;
import app.chart.TextBuilder;
import app.chart.TextStyle;
import app.core.CharArrayBuilder;
import app.core.EntryTable;
import app.core.IndexCache;
import app.core.ValueRef;
import app.text.TextRange;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * Password hashing, font index resolution, text buffers, case mapping and name tables.
 */
public class TextSmallPartsTest {

    private static byte[] expectedHash(String algorithm, int iterations, byte[] data) throws Exception {
        MessageDigest md = MessageDigest.getInstance(algorithm);
        byte[] hash = md.digest(data);
        for (int i = 0; i < iterations; i++) {
            md.update(hash);
            md.update(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
            hash = md.digest();
        }
        return hash;
    }

    @Test
    public void iteratedHashMatchesMessageDigest() throws Exception {
        byte[] data = "p\u0000a\u0000s\u0000s\u0000".getBytes("ISO-8859-1");
        assertArrayEquals(expectedHash("SHA-512", 3, data), DigestState.hashIterated(14, 3, data));
        assertArrayEquals(expectedHash("SHA-1", 2, data), DigestState.hashIterated(12, 2, data));
        assertArrayEquals(expectedHash("SHA-1", 0, data), DigestState.hashIterated(4, 0, data));
        DigestState state = new DigestState();
        assertTrue(state.isUninitialized());
        state.state = new byte[]{1};
        assertSame(state.state, state.copy().state);
    }

    private static ParseState parseState() {
        ParseState state = new ParseState();
        state.parent = new ImportContext();
        state.parent.document.fonts.addAll(List.of("Times New Roman", "Arial", "Calibri"));
        state.parent.document.theme.put("minorHAnsi", "Calibri");
        state.names = new ArrayList();
        state.settings = new EntryTable();
        return state;
    }

    @Test
    public void resolvesFontIndexes() {
        ParseState state = parseState();
        assertEquals(1, state.lookupIndex(StringCodec.of("Arial")));
        assertEquals(-1, state.lookupIndex(StringCodec.of("Nope")));
        assertEquals(2, state.lookupIndex(StringCodec.ofTheme("minorHAnsi")));
        assertEquals(0, state.resolveIndex(StringCodec.ofTheme("majorAscii"), ""));
        state.addEntry(7, null, "Body");
        assertEquals("Body", ((NamedEntry) state.settings.entries.get(7)).name);
        assertEquals(31500, state.resolveIndex(StringCodec.ofTheme("minorHAnsi"), ""));
        assertEquals(31499, state.resolveIndex(StringCodec.ofTheme("minorAscii"), ""));
        assertFalse(state.isSpecialFlag());
        ((TextStyle) state.parent.document.defaults.properties).set(235, StringCodec.ofTheme("majorHAnsi"));
        assertTrue(state.isSpecialFlag());
    }

    @Test
    public void cachedFormulaValueComesFirst() {
        ParseState state = parseState();
        state.formulaReader = new FormulaReader(ref -> 42);
        ValueRef ref = new ValueRef();
        assertEquals(42, state.resolveValue(ref));
        ((IndexCache) state.formulaReader.cache).results.put(ref, 7);
        assertEquals(7, state.resolveValue(ref));
    }

    @Test
    public void insertOverwritesAndShiftsRuns() {
        TextRange range = new TextRange();
        ((ArrayList) range.runs).addAll(List.of("a", "b", "c"));
        range.length = 5;
        TextBuilder builder = new TextBuilder(range) {
            @Override
            public void build() {
                CharArrayBuilder text = (CharArrayBuilder) buffer.content;
                "hello".getChars(0, 5, text.chars, 0);
                text.length = 5;
                buffer.data = new int[]{0, 2, 4};
            }
        };
        builder.build();
        builder.insert('X', 1, 2);
        assertEquals("hXllo", new String(((CharArrayBuilder) builder.buffer.content).chars));
        assertArrayEquals(new int[]{0, 2, 3}, (int[]) builder.buffer.data);
        try {
            builder.insert('Y', 5, 0);
            throw new AssertionError();
        } catch (IndexOutOfBoundsException expected) {
            // index past the text
        }
        range.length = -1;
        try {
            new TextBuilder(range) {
                @Override
                public void build() {
                }
            };
            throw new AssertionError();
        } catch (IllegalArgumentException expected) {
            // negative length
        }
    }

    @Test
    public void caseMappingKeepsTheStyle() {
        TextStyle style = new TextStyle();
        CaseMappedChar c = new CaseMappedChar('\u00e9', style);
        assertEquals('\u00c9', c.upperCase().getChar());
        assertSame(style, ((CaseMappedChar) c.upperCase()).locale);
        assertEquals('i', new CaseMappedChar('I', style).lowerCase().getChar());
        assertEquals('\u0000', CaseMappedChar.NULL_CHAR.getChar());
    }

    @Test
    public void nameTablesGivePositions() {
        assertEquals(0, ChartAttributes.CHART_ATTRIBUTE_NAMES.indexOf("angle-offset"));
        assertEquals(70, ChartAttributes.CHART_ATTRIBUTE_NAMES.indexOf("p"));
        assertEquals(-1, ChartAttributes.CHART_ATTRIBUTE_NAMES.indexOf("Angle-offset"));
        assertEquals(5, HyperlinkData.ATTRIBUTE_NAMES.indexOf("id"));
        assertEquals(-1, HyperlinkData.ATTRIBUTE_NAMES.indexOf(null));
        assertEquals(0, CommentExtensibleNames.commentKeys.indexOf("commentExtensible"));
        assertEquals(-1, CommentExtensibleNames.commentKeys.indexOf("comment"));
    }
}
