package tasks;

import java.util.concurrent.Executor;

/**
 * One step of a future chain: source is its input (a Chain or a continuation), output is its
 * output Future. Wrapping another step, it runs that step on its executor.
 */
public class Pipeline implements Listener, Callbacks, Runnable {
    public Object source;
    public Object output;
    private final Executor executor;
    private final Object delegate;

    public Pipeline(Executor executor, Listener delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    public Pipeline(Executor executor, Callbacks delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    public void fail(Exception e) {
        ((Future) output).setException(e);
    }

    public void cancel() {
        ((Future) output).cancel();
    }

    @Override
    public void run() {
        if (delegate instanceof Runnable && delegate != this) {
            executor.execute((Runnable) delegate);
        }
    }
}
