package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

/** Queue of callbacks of a future, drained when the future is done. */
public class CallbackQueue {
    private final Queue<Runnable> queue = new ArrayDeque<>();

    public void submit(Runnable callback) {
        synchronized (queue) {
            queue.add(callback);
        }
    }

    void drain() {
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }
}
