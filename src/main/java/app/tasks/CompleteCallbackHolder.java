package app.tasks;

/** Holds a completion listener; the listener is read and called under lock. */
public class CompleteCallbackHolder {
    public final Object lock = new Object();
    public Object listener;

    public CompleteCallbackHolder(TaskListener listener) {
        this.listener = listener;
    }
}
