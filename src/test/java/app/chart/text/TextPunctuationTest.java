/*
 * Checks PunctuationTable's lookups: a width class for a character under a numeric language ID,
 * and tests for script ranges and half-width katakana.
 */
package app.chart.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.chart.PunctuationTable;
import org.junit.Test;

/**
 * East-Asian punctuation width classes. PunctuationTable compiles with BridgeHelpers.kt.
 */
public class TextPunctuationTest {

    @Test
    public void widthClassDependsOnTheLanguage() {
        assertEquals(1, PunctuationTable.getPunctuationWidth('\u300c', 2052));
        // The same ideographic comma gets 2, 3, 2, 0 and 2 under five language IDs, so the class
        // depends on the language as well as the character.
        assertEquals(2, PunctuationTable.getPunctuationWidth('\u3001', 2052));
        assertEquals(3, PunctuationTable.getPunctuationWidth('\u3001', 1028));
        assertEquals(2, PunctuationTable.getPunctuationWidth('\u3001', 1041));
        assertEquals(0, PunctuationTable.getPunctuationWidth('\u3001', 1042));
        assertEquals(2, PunctuationTable.getPunctuationWidth('\u3001', 1033));
        assertEquals(0, PunctuationTable.getPunctuationWidth('a', 2052));
    }

    @Test
    public void rangesAndHalfWidthKatakana() {
        assertTrue(PunctuationTable.isInRange('\u3042', "ja"));
        // A Hangul syllable fails the range check for "ja" but passes for "fr", so the result
        // depends on the language code.
        assertFalse(PunctuationTable.isInRange('\uac00', "ja"));
        assertTrue(PunctuationTable.isInRange('\uac00', "fr"));
        assertTrue(PunctuationTable.isHalfWidthKatakana('\uff71'));
        assertFalse(PunctuationTable.isHalfWidthKatakana('\u30a2'));
    }
}
