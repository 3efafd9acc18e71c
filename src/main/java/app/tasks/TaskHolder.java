package app.tasks;

/** Holds a completion listener; the listener is read and called under lock. */
public class TaskHolder {
    public final Object lock = new Object();
    public Object listener;

    public TaskHolder(TaskListener listener) {
        this.listener = listener;
    }
}
