package capture;

import android.graphics.PointF;

import camera.ViewCallbacks;
import gesture.GestureType;

/** The camera view's callback hub for frames, pictures and focus. */
public class CameraEventDispatcher extends ViewCallbacks {
    public Object getCameraView() {
        return view;
    }

    public void onFocusEnd(GestureType gesture, boolean success, PointF point) {
        if (logger instanceof camera.EventLogger) {
            ((camera.EventLogger) logger).log(1, "onFocusEnd", gesture, success, point);
        }
    }
}
