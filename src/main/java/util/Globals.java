package util;

/**
 * Process-wide state flag.
 */
public final class Globals {

    public static int state;
}
