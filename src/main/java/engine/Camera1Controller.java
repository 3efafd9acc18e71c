/*
 * Writes one key-value CameraSetting into Camera1 parameters.
 */
package engine;

import android.hardware.Camera;

import options.CameraSetting;

public class Camera1Controller {
    public Camera camera;

    /** Sets the parameter; true when its value changed. */
    public boolean applyOption(Camera.Parameters parameters, CameraSetting setting) {
        // A null value is never written. Calling equals on the setting's value keeps a null
        // current value from throwing.
        if (setting.value == null || setting.value.equals(parameters.get(setting.key))) {
            return false;
        }
        parameters.set(setting.key, setting.value);
        return true;
    }
}
