/*
 * Tests PropertyReader, which splits a byte run into sprms and hands each one to a SprmHandler.
 * The constructor argument, 193 or 104 here, picks the layout the test names Word 97 or Word 6.
 * The tests cover an operand read from a separate data stream and the errors when a handler
 * consumes too little. Also covered: RtfTables' packed dates and its flag and code tables,
 * BorderTables lookups, and ListOverrideHandler joining RTF list overrides to their definitions.
 */
package app.chart.text;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.chart.BorderTables;
import app.chart.ControlGroup;
import app.chart.ControlHandler;
import app.chart.ControlToken;
import app.chart.DataSet;
import app.chart.Document;
import app.chart.ListDefinition;
import app.chart.ListNumberHandler;
import app.chart.ListOverrideHandler;
import app.chart.ParseContext;
import app.chart.PropertyReader;
import app.chart.RtfTables;
import app.chart.SprmHandler;
import app.chart.TokenReader;
import app.core.BinaryReader;
import app.core.MemoryStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import util.DateTime;

/**
 * DOC property lists and the RTF tables and list overrides.
 */
public class TextBinaryAndRtfTest {

    /**
     * Records each sprm and reads readBytes of its operand (all of it when -1).
     */
    private static final class Recorder implements SprmHandler {

        /**
         * Each entry reads sprm in hex / sgc / size / bytes actually read.
         */
        final List<String> seen = new ArrayList<>();

        /**
         * -1 reads the whole operand; any other value reads that many bytes, and 0 also makes
         * handle return false.
         */
        int readBytes = -1;

        @Override
        public boolean handle(int sprm, int sgc, int size, BinaryReader reader) {
            byte[] operand = reader.readBytes(readBytes < 0 ? size : readBytes);
            seen.add(Integer.toHexString(sprm) + "/" + sgc + "/" + size + "/" + operand.length);
            return readBytes != 0;
        }
    }

    /**
     * Each int keeps only its low 8 bits, so values such as 0xC6 can be written unsigned.
     */
    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    @Test
    public void splitsWord97AndWord6PropertyLists() {
        Recorder recorder = new Recorder();
        PropertyReader word97 = new PropertyReader(recorder, null, 193);
        // The codes are two bytes, low byte first: 35 08 gives 0x835 with one operand byte, and 43
        // 4A gives 0x4A43 with two. In 0D C6 the byte 03 gives the size of the following three
        // bytes.
        assertTrue(word97.readSprms(bytes(0x35, 0x08, 0x01, 0x43, 0x4A, 0x18, 0x00, 0x0D, 0xC6, 0x03, 1, 2, 3)));
        assertEquals(List.of("835/2/1/1", "4a43/2/2/2", "c60d/1/3/3"), recorder.seen);
        recorder.seen.clear();
        PropertyReader word6 = new PropertyReader(recorder, null, 104);
        // Each one-byte code maps to a code in the same form as above: 85 to 835, 99 to 4a43, and
        // 23 to c615, whose length byte 2 precedes AA BB. 30 becomes 0 with no operand, and 38
        // becomes 26 with two bytes. An empty list still succeeds.
        assertTrue(word6.readSprms(bytes(85, 0x01, 99, 0x18, 0x00, 23, 0x02, 0xAA, 0xBB, 30, 38, 1, 2)));
        assertEquals(List.of("835/2/1/1", "4a43/2/2/2", "c615/1/2/2", "0/1/0/0", "26/1/2/2"), recorder.seen);
        assertTrue(word6.readSprms(new byte[0]));
    }

    @Test
    public void hugePapxIsReadFromTheDataStream() {
        Recorder recorder = new Recorder();
        MemoryStream stream = new MemoryStream(7);
        // Two leading bytes, then a little-endian count of 3, then the bytes 35 08 01.
        stream.write(bytes(9, 9, 0x03, 0x00, 0x35, 0x08, 0x01), 0, 7);
        stream.setPosition(0);
        BinaryReader data = new BinaryReader(stream, 1);
        PropertyReader reader = new PropertyReader(recorder, data, 193);
        // Sprm 0x6646 carries offset 2 into the data stream, where the count and inner bytes are
        // read. Only that inner sprm is recorded.
        assertTrue(reader.readSprms(bytes(0x46, 0x66, 0x02, 0x00, 0x00, 0x00, 0x35, 0x08, 0x00)));
        assertEquals(List.of("835/2/1/1"), recorder.seen);
    }

    @Test
    public void operandErrors() {
        Recorder recorder = new Recorder();
        PropertyReader reader = new PropertyReader(recorder, null, 193);
        // A list cut short after one byte makes readSprms return false rather than throw.
        assertFalse(reader.readSprms(bytes(0x35)));
        recorder.readBytes = 0;
        // With readBytes 0, the handler returns false, yet both sprms are still recorded and the
        // overall result is false.
        assertFalse(reader.readSprms(bytes(0x43, 0x4A, 0x18, 0x00, 0x35, 0x08, 0x01)));
        assertEquals(2, recorder.seen.size());
        recorder.readBytes = 1;
        try {
            reader.readSprms(bytes(0x43, 0x4A, 0x18, 0x00));
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Incorrectly read SPRM:4A43. Expected 2, but read 1 bytes.", e.getMessage());
        }
    }

    @Test
    public void packsAndUnpacksDates() {
        // The packed value holds 5 from bit 29 up and 130251422 in the bits below.
        DateTime friday = new DateTime(2024, 3, 15, 10, 30, 0, 0L);
        int packed = RtfTables.encodeDateTime(friday);
        assertEquals(130251422 | 5 << 29, packed);
        assertEquals(friday, RtfTables.decodeDateTime(packed));
        assertSame(DateTime.EMPTY, RtfTables.decodeDateTime(0));
        // Zero decodes to EMPTY, as does the value with the four bits from bit 16 replaced by 13.
        // 31 December 1899 encodes as 0.
        assertSame(DateTime.EMPTY, RtfTables.decodeDateTime(130251422 & ~(15 << 16) | 13 << 16));
        assertEquals(0, RtfTables.encodeDateTime(new DateTime(1899, 12, 31, 0, 0, 0, 0L)));
    }

    @Test
    public void flagsAndCodeTables() {
        DataSet set = new DataSet();
        // With 1240 set, setUnsetFlags returns {0, 1250, 1270} and sets 1250. resetFlags keeps
        // 1470 and sets 1270 to FALSE.
        set.set(1240, Boolean.TRUE);
        assertArrayEquals(new int[]{0, 1250, 1270}, RtfTables.setUnsetFlags(set, true));
        assertEquals(Boolean.TRUE, set.get(1250));
        DataSet fresh = new DataSet();
        fresh.set(1470, Boolean.TRUE);
        RtfTables.resetFlags(fresh);
        assertEquals(Boolean.TRUE, fresh.get(1470));
        assertEquals(Boolean.FALSE, fresh.get(1270));
        assertTrue(RtfTables.isCodeCharacter(286));
        assertFalse(RtfTables.isCodeCharacter(31));
        assertTrue(RtfTables.isSpecialFlag(1350));
        assertTrue(RtfTables.isSpecialFlag(1085));
        assertFalse(RtfTables.isSpecialFlag(1400));
        // The first argument to getKey, -1, is what the unknown weight "12" gets back.
        assertEquals(3, BorderTables.borderStyles.getKey(-1, "\\BRDRDB"));
        assertEquals(-1, BorderTables.borderWeights.getKey(-1, "12"));
        assertEquals(3, RtfTables.controlWords.indexOf("\\pmar"));
        assertEquals(2, RtfTables.wrapCodes.getKey(-1, "\\wraparound"));
    }

    @Test
    public void listOverridesJoinTheirDefinitions() {
        // Two override groups are run. The first names list id 5, which has a definition, and the
        // second names 6, which has none. In each, the level child shares the handler's current
        // list and a nested override token returns the handler itself. Both overrides reach the
        // document, only the first joins the definition, and two keywords are counted as unknown.
        Document document = new Document();
        ParseContext context = new ParseContext(document);
        ListOverrideHandler handler = new ListOverrideHandler(context, 0);
        handler.listRecords = new util.IntObjectMap();
        ListDefinition definition = new ListDefinition();
        handler.listRecords.put(5, definition);
        for (int override = 1; override <= 2; override++) {
            handler.group = new ControlGroup(new ControlToken(69));
            handler.startGroup(null);
            handler.handleKeyword(new TokenReader("\\listid", override == 1 ? 5 : 6));
            handler.handleKeyword(new TokenReader("\\ls", override));
            handler.handleKeyword(new TokenReader("\\listoverridecount", 0));
            ControlHandler child = handler.createChild(new ControlToken(70));
            child.handleKeyword(new TokenReader("\\levelstartat", 4));
            assertSame(handler.currentList, ((ListNumberHandler) child).currentList);
            assertSame(handler, handler.createChild(new ControlToken(69)));
            handler.finishGroup();
        }
        assertEquals(2, document.lists.count());
        assertEquals(1, document.lists.items.get(1).index);
        assertEquals(4, document.lists.items.get(0).startAt);
        assertArrayEquals(new int[]{1}, definition.overrides.toArray());
        assertEquals(2, context.unknownKeywords);
    }
}
