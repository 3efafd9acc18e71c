package engine;

import android.hardware.Camera;
import android.location.Location;

import java.util.List;

import capture.CameraEventDispatcher;
import controls.FlashSetting;

/** The Camera1 engine: applies flash, focus and location to the camera's parameters. */
public class LegacyCameraEngine {
    public Camera camera;
    public CameraEventDispatcher callback;
    public Location location;

    /** Sets the flash mode if the camera supports it; true when set. */
    public boolean applyFlash(Camera.Parameters parameters, FlashSetting flash) {
        List<String> supported = parameters.getSupportedFlashModes();
        if (supported != null && supported.contains(flash.mode)) {
            parameters.setFlashMode(flash.mode);
            return true;
        }
        return false;
    }

    /** Continuous-picture focus where supported, else auto, else leaves the mode. */
    public void applyDefaultFocus(Camera.Parameters parameters) {
        List<String> modes = parameters.getSupportedFocusModes();
        if (modes == null) {
            return;
        }
        if (modes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (modes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
    }

    /** Writes the stored location into the parameters. */
    public void applyLocation(Camera.Parameters parameters) {
        if (location == null) {
            return;
        }
        parameters.removeGpsData();
        parameters.setGpsLatitude(location.getLatitude());
        parameters.setGpsLongitude(location.getLongitude());
        parameters.setGpsAltitude(location.getAltitude());
        parameters.setGpsTimestamp(location.getTime() / 1000L);
        parameters.setGpsProcessingMethod(location.getProvider());
    }
}
