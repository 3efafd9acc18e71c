package app.core;

public final class IntMath {

    /**
     * Integer division, truncated toward zero.
     */
    public static int divide(int a, int b) {
        return a / b;
    }
}
