/*
 * Maps language tags to Windows LCIDs through a lowercase table that is built once when the class
 * loads. Input tags are trimmed, '_' becomes '-', and they are lowercased before lookup. An
 * unmatched tag gives 1024 when lenient. Otherwise the text before the first dash is tried, and 0
 * is returned if that also fails.
 */
package util;

import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Language tags and their Windows language ids (LCIDs).
 */
public final class Locales {

    /**
     * Tag to LCID, in the order the reverse table is built.
     */
    public static final LinkedHashMap<String, Integer> IDS = new LinkedHashMap<>();

    static {
        // Read two entries at a time: a tag at each even index, its id right after it; a repeated
        // tag would replace the earlier id.
        Object[] pairs = {
            "ar-SA", 1025, "bg-BG", 1026, "ca-ES", 1027, "zh-TW", 1028, "cs-CZ", 1029, "da-DK", 1030,
            "de-DE", 1031, "el-GR", 1032, "en-US", 1033, "es-ES", 1034, "fi-FI", 1035, "fr-FR", 1036,
            "he-IL", 1037, "hu-HU", 1038, "is-IS", 1039, "it-IT", 1040, "ja-JP", 1041, "ko-KR", 1042,
            "nl-NL", 1043, "nb-NO", 1044, "pl-PL", 1045, "pt-BR", 1046, "ro-RO", 1048, "ru-RU", 1049,
            "hr-HR", 1050, "sk-SK", 1051, "sv-SE", 1053, "th-TH", 1054, "tr-TR", 1055, "ur-PK", 1056,
            "id-ID", 1057, "uk-UA", 1058, "sl-SI", 1060, "et-EE", 1061, "lv-LV", 1062, "lt-LT", 1063,
            "fa-IR", 1065, "vi-VN", 1066, "hi-IN", 1081, "ms-MY", 1086, "zh-CN", 2052, "de-CH", 2055,
            "en-GB", 2057, "es-MX", 2058, "fr-BE", 2060, "it-CH", 2064, "nl-BE", 2067, "pt-PT", 2070,
            "sr-Latn-CS", 2074, "zh-HK", 3076, "de-AT", 3079, "en-AU", 3081,
            "fr-CA", 3084, "zh-SG", 4100, "en-CA", 4105, "fr-CH", 4108, "zh-MO", 5124, "en-NZ", 5129,
            "en-IE", 6153, "en-ZA", 7177, "en-IN", 16393,
            "ar", 1, "zh-Hans", 4, "de", 7, "en", 9, "es", 10, "fr", 12, "it", 16, "ja", 17, "ko", 18,
            "pt", 22, "ru", 25, "zh-Hant", 31748, "zh", 30724};
        for (int i = 0; i < pairs.length; i += 2) {
            // Keys are stored lowercase to match the lowercased lookup key, so "zh-Hans" is stored
            // as "zh-hans".
            IDS.put(((String) pairs[i]).toLowerCase(Locale.ROOT), (Integer) pairs[i + 1]);
        }
    }

    /**
     * Looks the tag up ignoring case and '_' versus '-'. An unknown tag gives 1024 when lenient,
     * otherwise the language alone is tried and then 0 is returned.
     */
    public static int toLanguageId(String tag, boolean lenient) {
        if (tag == null) {
            // A null tag skips the language fallback, so non-lenient callers get 0 directly.
            return lenient ? 1024 : 0;
        }
        // For example, " pt_BR " becomes "pt-br", which finds 1046.
        String key = tag.trim().replace('_', '-').toLowerCase(Locale.ROOT);
        Integer id = IDS.get(key);
        if (id != null) {
            return id;
        }
        if (lenient) {
            return 1024;
        }
        int dash = key.indexOf('-');
        // For example, non-lenient "de-LI" has no exact entry, so its prefix "de" gives 7. "xx-YY"
        // gives 0. The check dash > 0 keeps "-de" from looking up an empty key.
        id = dash > 0 ? IDS.get(key.substring(0, dash)) : null;
        return id == null ? 0 : id;
    }
}
