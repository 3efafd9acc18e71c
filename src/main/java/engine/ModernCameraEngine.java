package engine;

import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.List;

/** The Camera2 engine: settings go into the repeating request, then the preview is updated. */
public class ModernCameraEngine {
    public CaptureRequest.Builder requestBuilder;
    public int previewUpdates;
    public final List<Object> actionsRun = new ArrayList<>();

    public boolean applyWhiteBalance(CaptureRequest.Builder builder, controls.WhiteBalanceSetting whiteBalance) {
        if (builder == null) {
            return false;
        }
        Integer current = builder.get(CaptureRequest.CONTROL_AWB_MODE);
        builder.set(CaptureRequest.CONTROL_AWB_MODE, whiteBalance.mode);
        // true only when the white balance changed
        return current == null || current != whiteBalance.mode;
    }

    public void updatePreview() {
        previewUpdates++;
    }
}
