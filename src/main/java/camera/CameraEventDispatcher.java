package camera;

/** The camera view's callback hub, as seen by the engine's result posts. */
public class CameraEventDispatcher extends ViewCallbacks {
    public CameraEventDispatcher(Object logger, Object view) {
        super(logger, view);
    }
}
