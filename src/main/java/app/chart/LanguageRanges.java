package app.chart;

import java.util.HashMap;

/**
 * Character ranges (pairs of start and length) used by East-Asian languages.
 */
public final class LanguageRanges {

    /**
     * CJK punctuation, kana, CJK ideographs, Hangul syllables and full-width forms.
     */
    public static final int[] defaults = {0x3000, 0x40, 0x3040, 0xC0, 0x4E00, 0x5200, 0xAC00, 0x2BB0, 0xFF00, 0xF0};

    public static final HashMap byLanguage = new HashMap();

    static {
        byLanguage.put("ja", new int[]{0x3000, 0x40, 0x3040, 0xC0, 0x4E00, 0x5200, 0xFF00, 0xF0});
        byLanguage.put("ko", new int[]{0x1100, 0x100, 0x3130, 0x60, 0xAC00, 0x2BB0, 0x3000, 0x40});
        byLanguage.put("zh", new int[]{0x3000, 0x40, 0x3400, 0x19C0, 0x4E00, 0x5200, 0xFF00, 0xF0});
    }
}
