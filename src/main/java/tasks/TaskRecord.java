package tasks;

import task.TaskImpl;

/** The task record a completion source (AdCallbackAdapter kind 8) completes. */
public class TaskRecord extends TaskImpl {
}
