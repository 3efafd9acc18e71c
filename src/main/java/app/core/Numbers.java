package app.core;

public final class Numbers {

    private Numbers() {
    }

    public static boolean nearlyEqual(double a, double b, double epsilon) {
        return Math.abs(a - b) <= epsilon;
    }
}
