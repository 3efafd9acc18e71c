package util;

/**
 * String checks and the .NET-style composite format ("{0}", "{1:X}") used across the project.
 * Comparison code 5 is ordinal ignoring case; other codes compare ordinally.
 */
public final class Strings {

    private Strings() {
    }

    public static boolean hasText(String s) {
        return s != null && !s.trim().isEmpty();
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
        return ignoreCase ? s.toLowerCase(java.util.Locale.ROOT).contains(sub.toLowerCase(java.util.Locale.ROOT))
            : s.contains(sub);
    }

    public static boolean endsWith(int comparison, String s, String suffix) {
        if (s == null || suffix == null || s.length() < suffix.length()) {
            return false;
        }
        return s.regionMatches(comparison == 5, s.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static int indexOf(int comparison, String s, String sub) {
        if (s == null || sub == null) {
            return -1;
        }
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
        while (start < end && s.charAt(start) == c) {
            start++;
        }
        while (end > start && s.charAt(end - 1) == c) {
            end--;
        }
        return s.substring(start, end);
    }

    /**
     * Replaces "{n}" with args[n] and "{n:X}" with its upper-case hex form; "{{" and "}}" are
     * literal braces.
     */
    public static String format(String pattern, Object... args) {
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < pattern.length()) {
            char c = pattern.charAt(i);
            if ((c == '{' || c == '}') && i + 1 < pattern.length() && pattern.charAt(i + 1) == c) {
                out.append(c);
                i += 2;
                continue;
            }
            int close = c == '{' ? pattern.indexOf('}', i) : -1;
            if (close < 0) {
                out.append(c);
                i++;
                continue;
            }
            String spec = pattern.substring(i + 1, close);
            int colon = spec.indexOf(':');
            int index = Integer.parseInt((colon < 0 ? spec : spec.substring(0, colon)).trim());
            Object arg = args[index];
            if (colon >= 0 && spec.substring(colon + 1).toUpperCase().startsWith("X") && arg instanceof Number) {
                out.append(Long.toHexString(((Number) arg).longValue()).toUpperCase());
            } else {
                out.append(arg);
            }
            i = close + 1;
        }
        return out.toString();
    }
}
