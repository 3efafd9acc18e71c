package tasks;

/** A future's failure, carrying the original error as its cause. */
public class ExecutionFailure extends Exception {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
