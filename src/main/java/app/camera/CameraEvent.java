package app.camera;

/** The options of the opened camera, such as its exposure correction range. */
public class CameraEvent {
    public float minExposure;
    public float maxExposure;

    public CameraEvent(float minExposure, float maxExposure) {
        this.minExposure = minExposure;
        this.maxExposure = maxExposure;
    }
}
