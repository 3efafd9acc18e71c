/*
 * Drives a connection's frame-reading loop and its ping runnables against in-memory streams, then
 * checks the state the connection records. A small builder produces frames with a 9-byte header: a
 * 24-bit length, a type byte, a flags byte and a stream id. The reader test concatenates several
 * such frames into one input. Everything the connection writes lands in one byte buffer, so the
 * tests can compare exact frames. JUnit makes a fresh instance per test, so the buffer, latch and
 * connection start empty each time.
 */
package callbacks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.ads2.DispatchTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class CallbacksConnectionTest {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    /**
     * Released by onConnect, so a test can wait a bounded time for the connect callback.
     */
    private final CountDownLatch connected = new CountDownLatch(1);
    /**
     * Volatile so a name written by whichever thread delivers onConnect is visible to the test
     * thread once the latch opens.
     */
    private volatile String connectThread;
    private final ConnectionListener listener = new ConnectionListener() {
        @Override
        public void onConnect(Connection connection) {
            connectThread = Thread.currentThread().getName();
            connected.countDown();
        }

        @Override
        public void onEvent(Stream event) {
        }
    };
    /**
     * Every frame this connection writes goes into written.
     */
    private final Connection connection = new Connection("h2", listener, new FrameWriter(written));

    /**
     * The stream id is always 1, so each built frame belongs to stream 1. For a 3-byte payload the
     * header starts 0, 0, 3.
     */
    private static byte[] frame(int type, int flags, byte[] payload) {
        ByteBuffer buffer = ByteBuffer.allocate(9 + payload.length);
        // Writes the length big-endian over three bytes. The casts keep only the low 24 bits.
        buffer.put((byte) (payload.length >>> 16)).put((byte) (payload.length >>> 8)).put((byte) payload.length);
        buffer.put((byte) type).put((byte) flags).putInt(1).put(payload);
        return buffer.array();
    }

    private static byte[] settingsFrame(int id, int value) {
        // The payload is six bytes, a 16-bit id and a 32-bit value. For example, settingsFrame(4,
        // 131072) later shows up as an initial window size of 131072.
        return frame(4, 0, ByteBuffer.allocate(6).putShort((short) id).putInt(value).array());
    }

    private static Reader reader(byte[]... frames) {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] f : frames) {
            all.write(f, 0, f.length);
        }
        // The reader sees the frames back to back, as one continuous input.
        return new Reader(new ByteArrayInputStream(all.toByteArray()));
    }

    @Test
    public void readerLoopAppliesSettingsGrowsStreamsAndClosesNormally() throws Exception {
        // Registered under id 3 at window 65535, so a new initial size of 131072 grows the window
        // by 65536, up to 131072.
        Stream stream = new Stream();
        stream.window = 65535;
        connection.getStreams().put(3, stream);
        Reader reader = reader(settingsFrame(4, 131072), frame(0, 0, new byte[]{1, 2, 3}), frame(0, 1, new byte[2]));

        // Runs the loop on the test thread until the input ends.
        new DispatchTask(connection, reader, 1).run();

        assertEquals(131072, stream.window);
        assertEquals(131072, connection.getSettings().getInitialWindowSize());
        // A single empty frame of type 4 with flag 1 on stream 0 is written, acknowledging the
        // received settings.
        assertArrayEquals(new byte[]{0, 0, 0, 4, 1, 0, 0, 0, 0}, written.toByteArray());
        assertTrue(connected.await(5, TimeUnit.SECONDS));
        assertEquals("OkHttp h2 settings", connectThread);
        // When the input ends after the frames, the connection closes with codes 1 and 6, no cause
        // and no streams left.
        assertEquals(1, connection.connectionCode);
        assertEquals(6, connection.streamCode);
        assertNull(connection.closeCause);
        assertTrue(connection.getStreams().isEmpty());
    }

    @Test
    public void missingPrefaceClosesWithProtocolError() {
        // The first frame is data, not settings, so the loop closes with code 2 on both sides and
        // names the missing preface.
        new DispatchTask(connection, reader(frame(0, 0, new byte[4])), 1).run();

        assertEquals(2, connection.connectionCode);
        assertEquals(2, connection.streamCode);
        assertEquals("Required SETTINGS preface not received", connection.closeCause.getMessage());
    }

    @Test
    public void otherErrorClosesAsInternalAndIsRethrown() {
        // Any read fails with an unchecked exception other than the preface case.
        InputStream broken = new InputStream() {
            @Override
            public int read() {
                throw new IllegalStateException("boom");
            }
        };
        try {
            new DispatchTask(connection, new Reader(broken), 1).run();
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("boom", expected.getMessage());
        }
        // The connection is closed with code 3 before the exception leaves run.
        assertEquals(3, connection.connectionCode);
        assertEquals(3, connection.streamCode);
    }

    @Test
    public void shrinkingWindowSkipsWakeAndUnchangedSizeLeavesStreams() throws Exception {
        Stream stream = new Stream();
        stream.window = 100;
        connection.getStreams().put(1, stream);
        // The reader is null because only applySettings is called.
        DispatchTask task = new DispatchTask(connection, null, 1);

        // Lowering key 7 by 10 from 65535 shrinks every stream by the same 10, so 100 becomes 90.
        task.applySettings(new Settings().set(7, 65535 - 10));
        assertEquals(90, stream.window);
        // The same key 7 value again changes no window, while the new key 1 value is still merged
        // into the connection settings.
        task.applySettings(new Settings().set(7, 65535 - 10).set(1, 4096));
        assertEquals(90, stream.window);
        assertEquals(4096, connection.getSettings().values[1]);
    }

    @Test
    public void pingAndPingReplyUnderConnectionThreadName() {
        String before = Thread.currentThread().getName();

        // Writes a ping frame: length 8, type 6, flags 0, stream 0, eight zero payload bytes.
        new DispatchRunnable(connection, 0).run();
        // Writes the reply with flag 1 and payload ints 7 and 9. Both runnables restore the
        // calling thread's name afterwards.
        new FlingRunnable("OkHttp h2 ping reply", new DispatchTask(connection, null, 1), 7, 9).run();

        assertEquals(before, Thread.currentThread().getName());
        byte[] out = written.toByteArray();
        assertArrayEquals(new byte[]{0, 0, 8, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, Arrays.copyOfRange(out, 0, 17));
        assertArrayEquals(new byte[]{0, 0, 8, 6, 1, 0, 0, 0, 0, 0, 0, 0, 7, 0, 0, 0, 9}, Arrays.copyOfRange(out, 17, 34));
    }

    @Test
    public void failedPingClosesConnection() {
        // Every write throws, so the ping cannot be sent.
        OutputStream failing = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                throw new IOException("reset");
            }
        };
        Connection broken = new Connection("h2", ConnectionListener.DEFAULT, new FrameWriter(failing));

        new DispatchRunnable(broken, 0).run();

        // The failed write closes the connection with code 2 and the IOException as cause, and
        // leaves the listener in place.
        assertEquals(2, broken.connectionCode);
        assertEquals("reset", broken.closeCause.getMessage());
        assertSame(ConnectionListener.DEFAULT, broken.getListener());
    }
}
