package app.chart;

/**
 * A per-node event queue.
 */
public interface Updater {

    void post(Updater target, Event event);

    /**
     * Handles the queued events.
     */
    void deliver();

    static void flush(Updater updater) {
        if (updater != null) {
            updater.deliver();
        }
    }
}
