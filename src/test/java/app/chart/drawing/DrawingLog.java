package app.chart.drawing;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/** Collects the document engine's warnings while a test runs. */
final class DrawingLog extends Handler {
    /** Held so that the logger, and the handler added to it, outlive a garbage collection. */
    private static final Logger ENGINE_LOG = Logger.getLogger("app.core");
    final List<String> messages = new ArrayList<>();

    static DrawingLog start() {
        DrawingLog log = new DrawingLog();
        ENGINE_LOG.addHandler(log);
        return log;
    }

    void stop() {
        ENGINE_LOG.removeHandler(this);
    }

    boolean contains(String part) {
        return messages.stream().anyMatch(m -> m.contains(part));
    }

    @Override
    public void publish(LogRecord record) {
        messages.add(record.getMessage());
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
