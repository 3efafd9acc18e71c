/*
 * Holds only the load callback, a function from SparseArray to Object.
 */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

/** Loads native ads. */
public class GdtNativeLoader {
    public Function<SparseArray, Object> loadCallback;
}
