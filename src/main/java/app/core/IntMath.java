package app.core;

public final class IntMath {

    private IntMath() {
    }

    /**
     * Integer division, truncated toward zero.
     */
    public static int divide(int a, int b) {
        return a / b;
    }
}
