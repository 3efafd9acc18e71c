/*
 * Checks how posted jobs and action runnables hand a task to its callbacks. PostedJob is built
 * from a completion holder, a CallableTask or a TaskDispatcher, together with the task and an int,
 * and running it delivers the task to that target. ActionRunnable gives a record's result to a
 * success holder. Listeners append what they receive to the shared list, and each test then
 * compares that list.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import app.dispatch.TaskDispatcher;
import app.engine.CallableTask;
import app.tasks.Task;
import app.tasks.CompleteCallbackHolder;
import callbacks.ActionRunnable;
import task.SuccessCallbackHolder;
import task.SuccessListener;
import tasks.TaskRecord;

public class Ads2TaskDeliveryTest {
    /**
     * JUnit builds a new instance for every test method, so the list starts empty in each test.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void completionGoesToHolderListenerAndNullListenerIsSkipped() {
        Task task = new Task();
        new PostedJob(new CompleteCallbackHolder(t -> seen.add(t)), task, 2).run();
        // A holder with a null listener is skipped without throwing, so the list keeps only the
        // first delivery.
        new PostedJob(new CompleteCallbackHolder(null), task, 2).run();

        assertEquals(List.of(task), seen);
    }

    @Test
    public void callableCompletesTaskWithNullOrItsError() {
        Task ok = new Task();
        // The callable's return value is dropped: the task completes with a null result.
        new PostedJob((CallableTask) () -> "dropped", ok, 3).run();
        assertTrue(ok.complete);
        assertNull(ok.getResult());

        IOException failure = new IOException("io");
        Task failed = new Task();
        new PostedJob((CallableTask) () -> {
            throw failure;
        }, failed, 3).run();
        assertSame(failure, failed.exception);

        AssertionError error = new AssertionError("fatal");
        Task wrapped = new Task();
        // An Error is not stored directly. The task gets a RuntimeException whose cause is that
        // Error, while the checked IOException above is stored as is.
        new PostedJob((CallableTask) () -> {
            throw error;
        }, wrapped, 3).run();
        assertTrue(wrapped.exception instanceof RuntimeException);
        assertSame(error, wrapped.exception.getCause());
    }

    @Test
    public void dispatcherHandsTaskToItsListeners() {
        TaskRecord record = new TaskRecord();
        TaskDispatcher dispatcher = new TaskDispatcher();
        dispatcher.add(t -> seen.add(t));

        new PostedJob(record, dispatcher, 12).run();

        assertEquals(List.of(record), seen);
    }

    @Test
    public void successDeliveredWithTaskResultUnderHolder() {
        TaskRecord record = new TaskRecord();
        record.setResult("done");
        // The success listener receives the record's result, not the record itself.
        SuccessListener listener = seen::add;

        new ActionRunnable(record, new SuccessCallbackHolder(listener), 2).run();
        new ActionRunnable(record, new SuccessCallbackHolder(null), 2).run();

        assertEquals(List.of("done"), seen);
    }
}
