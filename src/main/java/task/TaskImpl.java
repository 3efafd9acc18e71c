package task;

import app.tasks.Task;

/** The task type the preview and holder code completes; the logic is Task's. */
public class TaskImpl extends Task {
}
