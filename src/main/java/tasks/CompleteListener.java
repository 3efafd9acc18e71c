package tasks;

/** Told when a task record completes, with a result or an error. */
public interface CompleteListener {
    void onComplete(TaskRecord task);
}
