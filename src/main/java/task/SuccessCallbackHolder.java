package task;

/** Holds a success listener; the listener is read and called under lock. */
public class SuccessCallbackHolder {
    public final Object lock = new Object();
    public Object listener;

    public SuccessCallbackHolder(Object listener) {
        this.listener = listener;
    }
}
