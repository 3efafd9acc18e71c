/*
 * Holds the splash ad that PostedJob kind 11 shows on an activity.
 */
package app.ads2;

import android.app.Activity;

public class SplashAdHolder {
    public SplashAd ad;

    public interface SplashAd {
        void show(Activity activity);
    }
}
