package camera;

import app.listener.ListenerEntry;

import com.otaliastudios.cameraview.CameraView;
import com.valtaza.camera.kit.filter.CameraActivity;

/** A camera event delivered on the view's thread; kind 4 is "camera closed". */
public class CallbackRunnable implements Runnable {
    private final ViewCallbacks callbacks;
    private final int kind;

    public CallbackRunnable(ViewCallbacks callbacks, int kind, byte flag) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    /** Camera closed: the camera screen drops the options of the camera it had open. */
    @Override
    public void run() {
        if (kind != 4) {
            return;
        }
        for (ListenerEntry entry : ((CameraView) callbacks.view).mListeners) {
            if (entry.kind == 0) {
                ((CameraActivity) entry.target).mCameraOptions = null;
            }
        }
    }
}
