/*
 * Classifies characters for East Asian text layout. A static initializer, run once when the class
 * loads, fills three shared maps from Character to the Integer 1, 2 or 3, and getPunctuationWidth
 * picks one map by culture and returns the stored value or 0. isInRange tests a character against
 * a per-language list of code point ranges, and isHalfWidthKatakana tests two fixed ranges.
 */
package app.chart;

import app.common.Values;
import java.util.HashMap;

public abstract class PunctuationTable {
    /**
     * Map read by getPunctuationWidth when Cultures.isSimplifiedChinese accepts the culture.
     */
    public static final HashMap leftTables = new HashMap();
    /**
     * Map read when the culture fails the simplified check but Cultures.isTraditionalChinese
     * accepts it.
     */
    public static final HashMap rightTables = new HashMap();
    /**
     * Map read only for cultures 17 and 1041 that neither Chinese check accepts.
     */
    public static final HashMap otherTables = new HashMap();

    static {
        // Each putCharMapping call receives a character, the target map and a value, and the
        // character it returns becomes the key of the enclosing Values.put with the outer value.
        // Locals such as leftAngle are reused so the same characters are entered in all three
        // maps.
        Character leftSingleQuote = '\u2018';
        Integer one = 1;
        Values.put(leftTables, leftSingleQuote, one);
        Character rightSingleQuote = '\u2019';
        Integer two = 2;
        Values.put(leftTables, rightSingleQuote, two);
        Values.put(leftTables, BridgeHelpers.INSTANCE.putCharMapping('\u201c', leftTables, one, '\u201d'), two);
        Character ideographicComma = BridgeHelpers.INSTANCE.putCharMapping('\u2022', leftTables, two, '\u3001');
        Values.put(leftTables, ideographicComma, two);
        Character ideographicFullStop = '\u3002';
        Values.put(leftTables, ideographicFullStop, two);
        Character leftAngle = '\u3008';
        Values.put(leftTables, leftAngle, one);
        Character rightAngle = '\u3009';
        Values.put(leftTables, rightAngle, two);
        Character leftDoubleAngle = '\u300a';
        Values.put(leftTables, leftDoubleAngle, one);
        Character rightDoubleAngle = '\u300b';
        Values.put(leftTables, rightDoubleAngle, two);
        Character leftCorner = '\u300c';
        Values.put(leftTables, leftCorner, one);
        Character rightCorner = '\u300d';
        Values.put(leftTables, rightCorner, two);
        Character leftWhiteCorner = '\u300e';
        Values.put(leftTables, leftWhiteCorner, one);
        Character rightWhiteCorner = '\u300f';
        Values.put(leftTables, rightWhiteCorner, two);
        Character leftLenticular = '\u3010';
        Values.put(leftTables, leftLenticular, one);
        Character rightLenticular = '\u3011';
        Values.put(leftTables, rightLenticular, two);
        Values.put(leftTables, BridgeHelpers.INSTANCE.putCharMapping('\u3014', leftTables, one, '\u3015'), two);
        Values.put(leftTables, BridgeHelpers.INSTANCE.putCharMapping('\u3016', leftTables, one, '\u3017'), two);
        Values.put(leftTables, BridgeHelpers.INSTANCE.putCharMapping('\uff01', leftTables, two, '\uff07'), two);
        Values.put(leftTables, BridgeHelpers.INSTANCE.putCharMapping('\uff08', leftTables, one, '\uff09'), two);
        Values.put(leftTables, BridgeHelpers.INSTANCE.putCharMapping('\uff0c', leftTables, two, '\uff0e'), two);
        Values.put(leftTables, BridgeHelpers.INSTANCE.putCharMapping('\uff1a', leftTables, two, '\uff1b'), two);
        Values.put(leftTables, BridgeHelpers.INSTANCE.putCharMapping('\uff3b', leftTables, one, '\uff3d'), two);
        Values.put(leftTables, BridgeHelpers.INSTANCE.putCharMapping('\uff5b', leftTables, one, '\uff5d'), two);
        Character bullet = BridgeHelpers.INSTANCE.putCharMapping('\u00b8', rightTables, two, '\u2022');
        Integer three = 3;
        Values.put(rightTables, bullet, three);
        Values.put(rightTables, '\u2027', three);
        Values.put(rightTables, ideographicComma, three);
        Values.put(rightTables, ideographicFullStop, three);
        Values.put(rightTables, leftAngle, one);
        Values.put(rightTables, rightAngle, two);
        Values.put(rightTables, leftDoubleAngle, one);
        Values.put(rightTables, rightDoubleAngle, two);
        Values.put(rightTables, leftCorner, one);
        Values.put(rightTables, rightCorner, two);
        Values.put(rightTables, leftWhiteCorner, one);
        Values.put(rightTables, rightWhiteCorner, two);
        Values.put(rightTables, leftLenticular, one);
        Values.put(rightTables, rightLenticular, two);
        Values.put(rightTables, BridgeHelpers.INSTANCE.putCharMapping('\u3014', rightTables, one, '\u3015'), two);
        Values.put(rightTables, BridgeHelpers.INSTANCE.putCharMapping('\u301d', rightTables, one, '\u301e'), two);
        Values.put(rightTables, BridgeHelpers.INSTANCE.putCharMapping('\ufe50', rightTables, two, '\ufe51'), two);
        Values.put(rightTables, BridgeHelpers.INSTANCE.putCharMapping('\ufe52', rightTables, three, '\ufe59'), one);
        Values.put(rightTables, BridgeHelpers.INSTANCE.putCharMapping('\ufe5a', rightTables, two, '\uff08'), one);
        Values.put(rightTables, BridgeHelpers.INSTANCE.putCharMapping('\uff09', rightTables, two, '\uff0c'), three);
        Values.put(rightTables, BridgeHelpers.INSTANCE.putCharMapping('\uff0e', rightTables, three, '\uff1a'), three);
        Values.put(rightTables, BridgeHelpers.INSTANCE.putCharMapping('\uff1b', rightTables, three, '\uff5b'), one);
        Values.put(rightTables, BridgeHelpers.INSTANCE.putCharMapping('\uff5d', rightTables, two, '\uff64'), two);
        Values.put(otherTables, BridgeHelpers.INSTANCE.putCharMapping('\u00b7', otherTables, three, '\u00b8'), two);
        Values.put(otherTables, BridgeHelpers.INSTANCE.putCharMapping('\u2018', otherTables, one, '\u2019'), two);
        Values.put(otherTables, BridgeHelpers.INSTANCE.putCharMapping('\u201c', otherTables, one, '\u201d'), two);
        Values.put(otherTables, ideographicComma, two);
        Values.put(otherTables, ideographicFullStop, two);
        Values.put(otherTables, leftAngle, one);
        Values.put(otherTables, rightAngle, two);
        Values.put(otherTables, leftDoubleAngle, one);
        Values.put(otherTables, rightDoubleAngle, two);
        Values.put(otherTables, leftCorner, one);
        Values.put(otherTables, rightCorner, two);
        Values.put(otherTables, leftWhiteCorner, one);
        Values.put(otherTables, rightWhiteCorner, two);
        Values.put(otherTables, leftLenticular, one);
        Values.put(otherTables, rightLenticular, two);
        Values.put(otherTables, BridgeHelpers.INSTANCE.putCharMapping('\u3014', otherTables, one, '\u3015'), two);
        Values.put(otherTables, BridgeHelpers.INSTANCE.putCharMapping('\u30fb', otherTables, three, '\uff08'), one);
        Values.put(otherTables, BridgeHelpers.INSTANCE.putCharMapping('\uff09', otherTables, two, '\uff0c'), two);
        Values.put(otherTables, BridgeHelpers.INSTANCE.putCharMapping('\uff0e', otherTables, two, '\uff1a'), three);
        Values.put(otherTables, BridgeHelpers.INSTANCE.putCharMapping('\uff1b', otherTables, three, '\uff3b'), one);
        Values.put(otherTables, BridgeHelpers.INSTANCE.putCharMapping('\uff3d', otherTables, two, '\uff5b'), one);
        Values.put(otherTables, '\uff5d', two);
    }

    /**
     * Uses the language's range list, or LanguageRanges.defaults when the language has no entry,
     * and scans it pair by pair; an empty list returns false.
     */
    public static boolean isInRange(char ch, String language) {
        int[] ranges;
        boolean found = false;
        if (LanguageRanges.byLanguage.containsKey(language)) {
            ranges = (int[]) LanguageRanges.byLanguage.get(language);
        } else {
            ranges = LanguageRanges.defaults;
        }
        // ranges hold pairs of (start, length)
        int i = 0;
        while (true) {
            if (i >= ranges.length) {
                break;
            }
            // A pair (start, length) covers start through start + length - 1, so (0x3000, 64)
            // matches 0x3000 to 0x303F and a length of 0 matches nothing; the first matching pair
            // ends the scan.
            if (ch < ranges[i] || ch > (ranges[i] + ranges[i + 1]) - 1) {
                i += 2;
            } else {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Returns the value stored for ch in the map chosen by culture, or 0 when no map is chosen or
     * ch has no entry.
     */
    public static int getPunctuationWidth(char ch, int culture) {
        HashMap map;
        if (!Cultures.isEastAsian(culture)) {
            // Any culture that Cultures.isEastAsian rejects is replaced by 2052 before the map is
            // chosen, so all such cultures share one result.
            culture = 2052;
        }
        if (Cultures.isSimplifiedChinese(culture)) {
            map = leftTables;
        } else {
            if (Cultures.isTraditionalChinese(culture)) {
                map = rightTables;
            } else {
                if (culture == 17 || culture == 1041) {
                    map = otherTables;
                } else {
                    // Cultures that reach here get no map, so every character returns 0.
                    map = null;
                }
            }
        }
        // containsKey is checked first so a missing key returns 0 instead of unboxing a null.
        if (map != null && map.containsKey(Character.valueOf(ch))) {
            return ((Integer) map.get(Character.valueOf(ch))).intValue();
        }
        return 0;
    }

    /**
     * Inclusive decimal ranges 65377 to 65500 and 65512 to 65519; every other character returns
     * false.
     */
    public static boolean isHalfWidthKatakana(char ch) {
        return (ch >= 65377 && ch <= 65500) || (ch >= 65512 && ch <= 65519);
    }
}
