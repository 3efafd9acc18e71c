package app.listener;

import listeners.CameraEventListener;
import listeners.PictureListener;

/** One registered camera listener: kind 0 is the camera screen, others a camera-kit screen. */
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
