/*
 * An EventLogger under a given tag, used as CameraEngine's shared logger.
 */
package app.camera;

public class CameraLogger extends camera.EventLogger {
    public CameraLogger(String tag) {
        super(tag);
    }
}
