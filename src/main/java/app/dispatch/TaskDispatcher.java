package app.dispatch;

import app.tasks.Task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import tasks.CompleteListener;
import tasks.TaskRecord;

/** The completion listeners of a task record; dispatch hands the finished task to each in order. */
public class TaskDispatcher {
    private final List<CompleteListener> listeners = new CopyOnWriteArrayList<>();

    public void add(CompleteListener listener) {
        listeners.add(listener);
    }

    public void dispatch(Task task) {
        for (CompleteListener listener : listeners) {
            listener.onComplete((TaskRecord) task);
        }
    }
}
