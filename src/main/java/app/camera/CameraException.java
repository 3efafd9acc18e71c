package app.camera;

import camera.CameraFailure;

/** A camera error with a reason; reasons 1 to 3 are unrecoverable. */
public class CameraException extends CameraFailure {
    public final int reason;

    public CameraException(Throwable cause, int reason) {
        super("Camera error " + reason, cause);
        this.reason = reason;
    }
}
