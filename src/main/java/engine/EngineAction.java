/*
 * When started on an engine, this action sets the autofocus trigger to cancel on that engine's
 * request builder, if it has one. It then adds itself to the engine's actionsRun list.
 */
package engine;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

import actions.Action;

/** Cancels a running focus trigger on the engine's request. */
public class EngineAction implements Action {
    public final ModernCameraEngine engine;
    public final int step;

    public EngineAction(ModernCameraEngine engine, int step) {
        this.engine = engine;
        this.step = step;
    }

    @Override
    public void start(ModernCameraEngine target) {
        if (target.requestBuilder != null) {
            target.requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
        }
        // The action is recorded even when there is no request builder.
        target.actionsRun.add(this);
    }
}
