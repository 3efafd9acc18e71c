/*
 * Moves the ad's view into a given container, detaching it from any previous parent first.
 */
package app.ads2;

import android.view.View;
import android.view.ViewGroup;

/** Shows its ad view in a container. */
public class AdContainerLoader {
    public Object ad;
    public ViewGroup shownIn;
    public boolean shownAttached;

    public void show(ViewGroup container) {
        shownIn = container;
        // Records whether the container itself had a parent at show time.
        shownAttached = container.getParent() != null;
        if (ad instanceof View) {
            View view = (View) ad;
            // addView throws when the view already has a parent, so the view is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
    }
}
