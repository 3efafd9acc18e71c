/*
 * True only for a non-null array holding at least one byte.
 */
package app.common;

public final class DataChecks {
    public static boolean hasData(byte[] data) {
        return data != null && data.length != 0;
    }
}
