/*
 * Plain float comparisons; a NaN on either side makes both return false.
 */
package app.core;

public final class FloatMath {

    public static boolean isAtLeast(float a, float b) {
        return a >= b;
    }

    public static boolean isAtMost(float a, float b) {
        return a <= b;
    }
}
