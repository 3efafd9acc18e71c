package app.tasks;

import app.dispatch.TaskDispatcher;

/**
 * A task that completes once, with a result or an error. The first of setResult or setError
 * wins; the listeners are told after the lock is released.
 */
public class Task {
    public final Object lock = new Object();
    public boolean complete;
    public Exception exception;
    public Object result;
    public final TaskDispatcher listeners = new TaskDispatcher();

    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
        }
        listeners.dispatch(this);
    }

    public void setError(Exception error) {
        synchronized (lock) {
            if (complete) {
                return;
            }
            complete = true;
            exception = error;
        }
        listeners.dispatch(this);
    }

    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }
}
