package app.core;

public final class Hashes {

    /**
     * Hash of the exact double value.
     */
    public static int hash(double value) {
        return Double.hashCode(value);
    }
}
