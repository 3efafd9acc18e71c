package app.util;

public final class Flags {

    public static int[] table = new int[0];
}
