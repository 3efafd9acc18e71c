package tasks;

/** Same listener as task.SuccessListener. */
public interface SuccessListener extends task.SuccessListener {
}
