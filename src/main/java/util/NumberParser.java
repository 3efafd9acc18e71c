/*
 * Parses numbers with Double.parseDouble after trimming, so '.' is the decimal point whatever the
 * locale.
 */
package util;

/**
 * Culture-invariant number parsing.
 */
public final class NumberParser {

    /**
     * Accepts anything parseDouble does, such as "1e3" or "NaN".
     */
    public static boolean isNumber(String s) {
        if (s == null || s.trim().isEmpty()) {
            return false;
        }
        try {
            Double.parseDouble(s.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static double parseDouble(String s) {
        return Double.parseDouble(s.trim());
    }

    /**
     * Accepts an integral number, also written with a fraction ("90.0").
     */
    public static int parseInt(String s) {
        // The cast drops the fraction toward zero ("90.7" gives 90) and clamps values beyond int
        // range.
        return (int) parseDouble(s);
    }
}
