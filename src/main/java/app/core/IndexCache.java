package app.core;

import java.util.HashMap;

/**
 * Cached results by value reference; a miss is Integer.MIN_VALUE.
 */
public class IndexCache {

    public static final int MISSING = Integer.MIN_VALUE;

    public final HashMap<ValueRef, Integer> results = new HashMap<>();

    public int lookup(ValueRef ref) {
        Integer r = results.get(ref);
        return r == null ? MISSING : r;
    }

    public static boolean isMissing(int result) {
        return result == MISSING;
    }
}
