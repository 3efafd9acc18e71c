package callbacks;

/** Another name for {@link Strings}. */
public final class TextUtil {
    public static String concat(StringBuilder builder, String first, String second) {
        return Strings.concat(builder, first, second);
    }
}
