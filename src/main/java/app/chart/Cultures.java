/*
 * Classifies an LCID by comparing it with fixed sets of ids; isEastAsian reuses both Chinese
 * checks and adds further ids.
 */
package app.chart;

/**
 * East-Asian cultures by LCID.
 */
public final class Cultures {

    public static boolean isSimplifiedChinese(int lcid) {
        return lcid == 2052 || lcid == 4100 || lcid == 4;
    }

    public static boolean isTraditionalChinese(int lcid) {
        return lcid == 1028 || lcid == 3076 || lcid == 5124 || lcid == 31748;
    }

    /**
     * Chinese, Japanese or Korean.
     */
    public static boolean isEastAsian(int lcid) {
        // An id in none of the listed sets, such as 1033, makes every check here return false.
        return isSimplifiedChinese(lcid) || isTraditionalChinese(lcid) || lcid == 30724 || lcid == 1041
            || lcid == 17 || lcid == 1042 || lcid == 18;
    }
}
