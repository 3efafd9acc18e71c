/*
 * A tolerance compare: true when a and b differ by at most epsilon.
 */
package app.core;

public final class Numbers {

    public static boolean nearlyEqual(double a, double b, double epsilon) {
        return Math.abs(a - b) <= epsilon;
    }
}
