package adn;

import android.util.Log;
import android.util.SparseArray;

import java.util.function.Function;

/** Logging and helpers of the GDT mediation adapters. */
public class AdnUtils {
    public static void log(String msg) {
        Log.d("TMe", msg);
    }

    /** True only for equal lengths and equal bytes; every byte is looked at, with no early exit. */
    public static boolean bytesEqual(byte[] a, byte[] b) {
        if (a.length != b.length) {
            return false;
        }
        int diff = 0;
        for (int i = 0; i < a.length; i++) {
            diff |= a[i] ^ b[i];
        }
        return diff == 0;
    }

    /** Sends the load-failed event 60001 with the wrapped error, when there is a callback. */
    public static void sendLoadError(Function<SparseArray, Object> callback, AdnError error) {
        if (callback != null) {
            SparseArray params = new SparseArray();
            params.put(-99999987, 60001);
            params.put(-99999985, null);
            params.put(50006, error);
            callback.apply(params);
        }
    }
}
