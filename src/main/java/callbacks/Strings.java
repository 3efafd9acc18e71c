/*
 * Appends two strings to the caller's builder and returns its whole contents, including any text
 * already in the builder.
 */
package callbacks;

public final class Strings {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
