package util;

/**
 * Tag to LCID (see Locales).
 */
public final class LanguageIds {

    public static int fromTag(String tag, boolean lenient) {
        return Locales.toLanguageId(tag, lenient);
    }
}
