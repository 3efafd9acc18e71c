package callbacks;

/** One stream of a connection; its send window is guarded by the stream's monitor. */
public class Stream {
    public long window;
}
