/*
 * Wraps one activity in a public final field set at construction.
 */
package flc.ast.activity;

import android.app.Activity;

public class FinishCallback {
    public final Activity activity;

    public FinishCallback(Activity activity) {
        this.activity = activity;
    }
}
