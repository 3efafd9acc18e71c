/*
 * Reports analytics events by writing the event id and label to the debug log.
 */
package stats;

import android.content.Context;
import android.util.Log;

/** Analytics events; logged only. */
public final class StatsReporter {
    public static void onEvent(Context context, String eventId, String label) {
        Log.d("StatsReporter", eventId + ": " + label);
    }
}
