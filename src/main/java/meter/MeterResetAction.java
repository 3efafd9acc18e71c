/*
 * A camera action that clears the AE, AF and AWB metering regions on the engine's request builder,
 * records itself as run, then refreshes the preview.
 */
package meter;

import android.hardware.camera2.CaptureRequest;

import actions.Action;
import engine.ModernCameraEngine;

/** Resets the AE/AF/AWB regions to the camera's defaults and updates the preview. */
public class MeterResetAction implements Action {
    public final int step;

    public MeterResetAction(int step) {
        this.step = step;
    }

    @Override
    public void start(ModernCameraEngine engine) {
        // Without a builder the regions are left alone, but the action is still recorded and the
        // preview is still updated.
        if (engine.requestBuilder != null) {
            engine.requestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, null);
            engine.requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, null);
            engine.requestBuilder.set(CaptureRequest.CONTROL_AWB_REGIONS, null);
        }
        engine.actionsRun.add(this);
        engine.updatePreview();
    }
}
