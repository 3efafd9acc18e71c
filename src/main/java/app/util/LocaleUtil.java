package app.util;

/**
 * Tag to LCID (see util.Locales).
 */
public final class LocaleUtil {

    public static int toLcid(String tag, boolean lenient) {
        return util.Locales.toLanguageId(tag, lenient);
    }
}
