/*
 * A single-method callback that receives a Task in onComplete.
 */
package app.tasks;

public interface TaskListener {
    void onComplete(Task task);
}
