package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * A settable future: pending, then a value, a failure or cancelled. Callbacks queued on
 * {@link #callbacks} run once it is done; attached pipelines receive its outcome.
 */
public class Future {
    private static final int PENDING = 0;
    private static final int VALUE = 1;
    private static final int FAILED = 2;
    private static final int CANCELLED = 3;

    public final CallbackQueue callbacks = new CallbackQueue();
    private final List<Object[]> attached = new ArrayList<>();
    private int state = PENDING;
    private Object value;
    private Exception exception;

    public synchronized boolean isDone() {
        return state != PENDING;
    }

    public void set(Object value) {
        complete(VALUE, value, null);
    }

    public void setException(Exception exception) {
        complete(FAILED, null, exception);
    }

    public void cancel() {
        complete(CANCELLED, null, null);
    }

    /** The value; a failure is thrown as ExecutionFailure, a cancellation as CancellationException. */
    public synchronized Object value() throws ExecutionFailure {
        switch (state) {
            case VALUE:
                return value;
            case FAILED:
                throw new ExecutionFailure(exception);
            case CANCELLED:
                throw new CancellationException();
            default:
                throw new IllegalStateException("Future not done");
        }
    }

    /** When this future is done, its outcome goes to the pipeline's output future, on the given executor. */
    public void attach(Executor executor, Pipeline pipeline) {
        boolean done;
        synchronized (this) {
            done = state != PENDING;
            if (!done) {
                attached.add(new Object[]{executor, pipeline});
            }
        }
        if (done) {
            propagate(executor, pipeline);
        }
    }

    /** Runs the queued callbacks if this future is done; otherwise they wait for completion. */
    public void start() {
        if (isDone()) {
            callbacks.drain();
        }
    }

    private void complete(int state, Object value, Exception exception) {
        List<Object[]> targets;
        synchronized (this) {
            if (this.state != PENDING) {
                return;
            }
            this.state = state;
            this.value = value;
            this.exception = exception;
            targets = new ArrayList<>(attached);
            attached.clear();
        }
        for (Object[] target : targets) {
            propagate((Executor) target[0], (Pipeline) target[1]);
        }
        callbacks.drain();
    }

    private void propagate(Executor executor, Pipeline pipeline) {
        executor.execute(() -> {
            Future output = (Future) pipeline.output;
            if (output == null) {
                return;
            }
            synchronized (this) {
                if (state == VALUE) {
                    output.set(value);
                    return;
                }
                if (state == FAILED) {
                    output.setException(exception);
                    return;
                }
            }
            output.cancel();
        });
    }
}
