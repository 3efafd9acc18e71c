package app.camera;

/** The opened camera's options. */
public class CameraEvent {
    public float minExposure;
    public float maxExposure;
}
