package camera;

/** The camera view's callback hub: its logger and the camera view it reports to. */
public class ViewCallbacks {
    public Object logger;
    public Object view;

    public ViewCallbacks(Object logger, Object view) {
        this.logger = logger;
        this.view = view;
    }

    public Object getCameraView() {
        return view;
    }
}
