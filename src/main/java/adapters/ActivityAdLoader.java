package adapters;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** An ad load bound to an activity; the stand-in SDKs serve no ad. */
public class ActivityAdLoader {
    public WeakReference<Activity> activity;

    public void load(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
