package tasks;

/** Told how a task ended: completed (cancelled), failed or succeeded. */
public interface TaskCallback {
    void onComplete();

    void onError(Exception e);

    void onSuccess(Object result);
}
