/*
 * Records one caller name per context in a weak map, so an entry disappears once its context is
 * garbage-collected.
 */
package app.ads2;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

/** Remembers which caller last handled or registered each activity/context. */
public final class ActivityUtils {
    public static final Map<Context, String> callers = new WeakHashMap<>();


    public static void track(Context activity, String caller) {
        // WeakHashMap is not thread-safe, so writes lock the map itself.
        synchronized (callers) {
            callers.put(activity, caller);
        }
    }

    /**
     * Same as track; a later call for the same context replaces the earlier caller.
     */
    public static void register(Context context, String caller) {
        track(context, caller);
    }
}
