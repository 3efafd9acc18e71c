package results;

/** Completes a task with a result. */
public interface ResultSink {
    void succeed(Object result);
}
