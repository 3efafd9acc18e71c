package capture;

import android.graphics.PointF;

import camera.EventLogger;
import camera.ViewCallbacks;
import gesture.GestureType;

/** The camera view's callback hub for frames, pictures and focus. */
public class CameraEventDispatcher extends ViewCallbacks {
    public CameraEventDispatcher(Object logger, Object cameraView) {
        super(logger, cameraView);
    }

    public void onFocusEnd(GestureType gesture, boolean success, PointF point) {
        ((EventLogger) logger).log(1, "onFocusEnd:", gesture, success, point);
    }
}
