/*
 * Wraps a camera view, which PostedJob's camera jobs cast to CameraView.
 */
package app.camera;

public class CameraHolder {
    public Object cameraView;

    public CameraHolder(Object cameraView) {
        this.cameraView = cameraView;
    }
}
