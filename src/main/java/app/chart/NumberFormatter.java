/*
 * Formats a number as Roman, letter or decimal text depending on style. The lowercase styles build
 * the uppercase text and then lower it. Numbers of zero or less always come out as decimal,
 * whatever the style.
 */
package app.chart;

public final class NumberFormatter {

    /**
     * Style 1 upper Roman, 2 lower Roman, 3 upper letter, 4 lower letter, others decimal.
     */
    public static String format(int number, int style, boolean plain) {
        switch (style) {
            case 1:
                return roman(number);
            case 2:
                return roman(number).toLowerCase();
            case 3:
                return letter(number);
            case 4:
                return letter(number).toLowerCase();
            default:
                return Integer.toString(number);
        }
    }

    private static String roman(int number) {
        if (number <= 0) {
            return Integer.toString(number);
        }
        // The pairs include the subtractive forms, so a greedy pass works: 1994 gives M, CM, XC,
        // IV, which is MCMXCIV. There is no upper limit, so 4000 gives MMMM.
        int[] values = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
        String[] marks = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            for (; number >= values[i]; number -= values[i]) {
                sb.append(marks[i]);
            }
        }
        return sb.toString();
    }

    /**
     * A, B, ..., Z, AA, BB, ...
     */
    private static String letter(int number) {
        if (number <= 0) {
            return Integer.toString(number);
        }
        // The letter cycles every 26 and repeats once for each full cycle. For example, 26 gives
        // Z, and 28 gives B twice, which is BB.
        char c = (char) ('A' + (number - 1) % 26);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i <= (number - 1) / 26; i++) {
            sb.append(c);
        }
        return sb.toString();
    }
}
