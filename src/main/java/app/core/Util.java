package app.core;

/**
 * Small shared helpers.
 */
public final class Util {

    private Util() {
    }

    public static boolean areEqual(String a, String b) {
        return util.Strings.areEqual(a, b);
    }
}
