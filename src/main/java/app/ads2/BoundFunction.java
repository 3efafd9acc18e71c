/*
 * Binds an ad's views by storing the container and making every click view add one to a shared
 * counter.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;

import java.util.List;

/** A native-ad function that binds an ad's views: click views report clicks. */
public abstract class BoundFunction implements BaseFunction {
    public ViewGroup container;
    public int clicks;

    /**
     * Only container and clickViews are used; activity, views, otherViews and binder are ignored,
     * and a null clickViews leaves every listener untouched.
     */
    public void bindViews(Activity activity, ViewGroup container, List views, List clickViews,
                          List otherViews, MediationViewBinder binder) {
        this.container = container;
        if (clickViews != null) {
            // Each element is cast to View, so a non-View element throws ClassCastException; any
            // listener already on the view is replaced.
            for (Object view : clickViews) {
                ((View) view).setOnClickListener(v -> clicks++);
            }
        }
    }
}
