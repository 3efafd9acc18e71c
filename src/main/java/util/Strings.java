/*
 * Groups null-tolerant text tests, matching controlled by a comparison code, and trimming of a
 * chosen character. It also holds a composite formatter that scans the pattern left to right. Each
 * indexed placeholder is resolved against the argument array and rendered by formatValue, either
 * as hex or through String.valueOf.
 */
package util;

/**
 * Text checks and the one .NET-style composite format routine of the project. Comparison code 5
 * is ordinal ignoring case; other codes compare ordinally.
 */
public final class Strings {
    /** True when the text holds at least one character that is not white space. */
    public static boolean hasText(String s) {
        // Null, "" and all-white-space text all count as having no text.
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    public static boolean areEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean contains(String s, String sub, boolean ignoreCase) {
        if (s == null || sub == null) {
            return false;
        }
        // ROOT lowercasing keeps the result independent of the device locale.
        return ignoreCase ? s.toLowerCase(java.util.Locale.ROOT).contains(sub.toLowerCase(java.util.Locale.ROOT))
            : s.contains(sub);
    }

    public static boolean endsWith(int comparison, String s, String suffix) {
        // A suffix longer than s cannot match, and this check also keeps the regionMatches offset
        // from going negative.
        if (s == null || suffix == null || s.length() < suffix.length()) {
            return false;
        }
        // Compares the last suffix.length() characters. For example, ("photo.JPG", ".jpg") with
        // code 5 compares from offset 5 and matches.
        return s.regionMatches(comparison == 5, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static int indexOf(int comparison, String s, String sub) {
        if (s == null || sub == null) {
            return -1;
        }
        // Tries every start position in turn; an empty sub matches at 0.
        for (int i = 0; i + sub.length() <= s.length(); i++) {
            if (s.regionMatches(comparison == 5, i, sub, 0, sub.length())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Strips c from both ends of s.
     */
    public static String trim(char c, String s) {
        if (s == null) {
            return null;
        }
        int start = 0;
        int end = s.length();
        // The second loop stops at start, so text made only of c becomes "". For example,
        // trim('/', "//a/") gives "a".
        while (start < end && s.charAt(start) == c) {
            start++;
        }
        while (end > start && s.charAt(end - 1) == c) {
            end--;
        }
        return s.substring(start, end);
    }

    /**
     * .NET composite formatting: "{0}" is the first argument, "{0:X}" / "{0:x}" its hex form
     * (an optional width pads with zeros, "{0:X4}"), and "{{" / "}}" are literal braces.
     */
    public static String format(String fmt, Object... args) {
        StringBuilder sb = new StringBuilder(fmt.length() + 16);
        int i = 0;
        while (i < fmt.length()) {
            char c = fmt.charAt(i);
            // Doubled braces are tested before placeholders, so "{{0}}" outputs the literal "{0}".
            if (c == '{' && i + 1 < fmt.length() && fmt.charAt(i + 1) == '{') {
                sb.append('{');
                i += 2;
            } else if (c == '}' && i + 1 < fmt.length() && fmt.charAt(i + 1) == '}') {
                sb.append('}');
                i += 2;
            } else if (c == '{') {
                // The placeholder spec is everything up to the next '}'.
                int end = fmt.indexOf('}', i);
                if (end < 0) {
                    throw new IllegalArgumentException("Input string was not in a correct format.");
                }
                String spec = fmt.substring(i + 1, end);
                String pattern = null;
                int colon = spec.indexOf(':');
                if (colon >= 0) {
                    pattern = spec.substring(colon + 1);
                    spec = spec.substring(0, colon);
                }
                // A non-numeric index such as "{a}" throws NumberFormatException here.
                int index = Integer.parseInt(spec.trim());
                if (index < 0 || index >= args.length) {
                    throw new IllegalArgumentException("Index (zero based) must be greater than or equal to zero and less than the size of the argument list.");
                }
                sb.append(formatValue(args[index], pattern));
                i = end + 1;
            } else {
                // A lone '}' is copied unchanged.
                sb.append(c);
                i++;
            }
        }
        return sb.toString();
    }

    private static String formatValue(Object value, String pattern) {
        // A null argument renders as empty text.
        if (value == null) {
            return "";
        }
        if (pattern != null && !pattern.isEmpty() && (pattern.charAt(0) == 'X' || pattern.charAt(0) == 'x') && value instanceof Number) {
            long n = ((Number) value).longValue();
            // Non-Long numbers are shown in 32 bits, so -1 gives "ffffffff"; Long values use all
            // 64 bits.
            String hex = value instanceof Long ? Long.toHexString(n) : Integer.toHexString((int) n);
            if (pattern.charAt(0) == 'X') {
                hex = hex.toUpperCase(java.util.Locale.ROOT);
            }
            // Example: "{0:X4}" with 255 gives "ff", then "FF", padded to "00FF". Longer hex is
            // never cut short.
            int width = pattern.length() > 1 ? Integer.parseInt(pattern.substring(1)) : 0;
            StringBuilder padded = new StringBuilder();
            for (int k = hex.length(); k < width; k++) {
                padded.append('0');
            }
            return padded.append(hex).toString();
        }
        // Any other pattern, such as "N2", is ignored and the value's string form is used.
        return String.valueOf(value);
    }
}
