/*
 * Wraps one activity in a public final field set at construction.
 */
package flc.ast.activity;

import android.app.Activity;

public class ResultCallback {
    public final Activity activity;

    public ResultCallback(Activity activity) {
        this.activity = activity;
    }
}
