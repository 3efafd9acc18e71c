package results;

/** Completes a task with an error. */
public interface ErrorSink {
    void fail(Exception e);
}
