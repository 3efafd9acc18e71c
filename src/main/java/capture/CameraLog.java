/*
 * An EventLogger subclass that only passes its tag to the parent constructor.
 */
package capture;

public class CameraLog extends camera.EventLogger {
    public CameraLog(String tag) {
        super(tag);
    }
}
