package app.listener;

/** A camera listener registered on a CameraView: kind 0 is the camera screen itself. */
public class ListenerEntry {
    public int kind;
    public Object target;

    public ListenerEntry(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
