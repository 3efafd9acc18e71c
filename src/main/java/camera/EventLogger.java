/*
 * Logs its arguments, joined by spaces with the trailing space trimmed, to the Android log under a
 * fixed tag.
 */
package camera;

import android.util.Log;

/** Camera event log: level 0 verbose, 1 info, 2 warning, 3 error. */
public class EventLogger {
    public final String tag;

    public EventLogger(String tag) {
        this.tag = tag;
    }

    public void log(int level, Object... data) {
        StringBuilder sb = new StringBuilder();
        for (Object o : data) {
            sb.append(o).append(' ');
        }
        // Any level at or below 0 maps to VERBOSE and any level above 2 maps to ERROR, so level 5
        // logs as an error.
        int priority = level <= 0 ? Log.VERBOSE : level == 1 ? Log.INFO : level == 2 ? Log.WARN : Log.ERROR;
        Log.println(priority, tag, sb.toString().trim());
    }
}
