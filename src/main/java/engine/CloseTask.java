package engine;

import camera.ViewCallbacks;

/** Closing the camera; on success its callbacks are told. */
public class CloseTask {
    public final ViewCallbacks callbacks;

    public CloseTask(ViewCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
