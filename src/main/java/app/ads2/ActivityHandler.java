/*
 * A callback that is handed an activity to act on.
 */
package app.ads2;

import android.app.Activity;

public interface ActivityHandler {
    void handle(Activity activity);
}
