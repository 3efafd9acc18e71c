package app.camera;

/** The options of the opened camera, such as its exposure correction range. */
public class CameraOptions {
    public float minExposure;
    public float maxExposure;

    public CameraOptions(float minExposure, float maxExposure) {
        this.minExposure = minExposure;
        this.maxExposure = maxExposure;
    }
}
