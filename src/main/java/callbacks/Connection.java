/*
 * Tracks one multiplexed connection: its name, listener, frame writer, the peer's settings, and
 * the open streams keyed by stream id. writePing sends a ping through the writer. If that write
 * fails, it closes the connection with code 2 for both the connection and its streams. close flips
 * its state under the object's monitor, so only the first call records the codes and cause and
 * clears the streams. The writer is then closed outside the lock.
 */
package callbacks;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * One multiplexed connection: its name, listener, frame writer, the peer's settings and the open
 * streams by id. Closing is done once; later calls do nothing.
 */
public class Connection {
    /** Shared executor for listener callbacks; its threads are daemons. */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
            60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), runnable -> {
                // There are no core threads and the queue is a SynchronousQueue, so each callback
                // runs on an idle thread or a new one; idle threads end after 60 seconds.
                Thread thread = new Thread(runnable, "OkHttp Connection");
                // Daemon threads do not keep the process alive while callbacks are idle.
                thread.setDaemon(true);
                return thread;
            });

    private final String name;
    private final ConnectionListener listener;
    private final FrameWriter writer;
    private final Settings settings = new Settings();
    private final Map<Integer, Stream> streams = new LinkedHashMap<>();
    private boolean closed;
    public int connectionCode;
    public int streamCode;
    public IOException closeCause;

    public Connection(String name, ConnectionListener listener, FrameWriter writer) {
        this.name = name;
        // A null listener is replaced by ConnectionListener.DEFAULT, so the listener field is
        // never null.
        this.listener = listener != null ? listener : ConnectionListener.DEFAULT;
        this.writer = writer;
    }

    public String getName() {
        return name;
    }

    public ConnectionListener getListener() {
        return listener;
    }

    public FrameWriter getWriter() {
        return writer;
    }

    public Settings getSettings() {
        return settings;
    }

    public Map<Integer, Stream> getStreams() {
        return streams;
    }

    public void writePing(int payload1, int payload2, boolean reply) {
        try {
            writer.ping(reply, payload1, payload2);
        } catch (IOException e) {
            close(2, 2, e);
        }
    }

    public void close(int connectionCode, int streamCode, IOException cause) {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
            this.connectionCode = connectionCode;
            this.streamCode = streamCode;
            this.closeCause = cause;
            streams.clear();
        }
        common.Util.closeQuietly((Closeable) writer);
    }
}
