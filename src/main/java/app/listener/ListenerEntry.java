package app.listener;

import listeners.CameraEventListener;
import listeners.PictureListener;

/** A camera listener registered on a CameraView: kind 0 is the camera screen itself. */
public class ListenerEntry implements CameraEventListener, PictureListener {
    public int kind;
    public Object target;

    public ListenerEntry(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int getKind() {
        return kind;
    }

    @Override
    public Object getTarget() {
        return target;
    }

    @Override
    public Object getOwner() {
        return target;
    }
}
