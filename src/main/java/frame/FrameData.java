package frame;

/** A preview frame; release returns it for reuse. */
public class FrameData {
    public long time;
    public byte[] data;
    public boolean released;

    public long getTime() {
        return time;
    }

    public void release() {
        data = null;
        released = true;
    }
}
