/*
 * Holds a camera and copies named string parameters onto camera parameters, reporting whether
 * anything changed.
 */
package app.engine;

import android.hardware.Camera;

import java.util.Map;

import app.options.CameraParams;

public class CameraController {
    public Camera camera;

    /** Sets each parameter; true when any value changed. */
    public boolean applyParameters(Camera.Parameters parameters, CameraParams params) {
        boolean changed = false;
        for (Map.Entry<String, String> entry : params.values.entrySet()) {
            // Each value is compared before it is set, so values already in place are left alone
            // and do not count as changes.
            if (!entry.getValue().equals(parameters.get(entry.getKey()))) {
                parameters.set(entry.getKey(), entry.getValue());
                changed = true;
            }
        }
        return changed;
    }
}
