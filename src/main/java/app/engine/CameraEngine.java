/*
 * Holds the camera, an error callback and a destroyed flag; destroy releases the camera if one is
 * held.
 */
package app.engine;

import android.hardware.Camera;

import app.camera.CameraException;
import app.camera.CameraLogger;

/** Owns the camera; destroy releases it. */
public class CameraEngine {
    public static final CameraLogger logger = new CameraLogger(CameraEngine.class.getSimpleName());

    public Camera camera;
    public Callback callback;
    public boolean destroyed;

    public void destroy(int depth, boolean unrecoverably) {
        if (camera != null) {
            camera.release();
            // Clearing the field makes a second destroy skip the release; destroyed is set either
            // way.
            camera = null;
        }
        destroyed = true;
    }

    public interface Callback {
        void onError(CameraException exception);
    }
}
