/*
 * Argument guards that throw with the offending value in the message.
 */
package app.core;

public final class Checks {

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " must not be negative: " + value);
        }
    }

    /**
     * Accepts 0 to maxIndex inclusive.
     */
    public static void checkIndex(int index, int maxIndex) {
        // maxIndex is inclusive: checkIndex(5, 5) passes, while checkIndex(6, 5) throws.
        if (index < 0 || index > maxIndex) {
            throw new IndexOutOfBoundsException("index " + index + " outside 0.." + maxIndex);
        }
    }
}
