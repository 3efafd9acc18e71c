package camera;

/** A camera error reported to the screens. */
public class CameraFailure extends RuntimeException {
    public CameraFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
