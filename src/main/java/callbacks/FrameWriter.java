/*
 * Writes frames to a data stream. Each frame starts with a 9-byte header: a 24-bit length, the
 * type, the flags, and a stream id that is always written as 0. ackSettings sends an empty
 * SETTINGS frame flagged ACK. ping sends an 8-byte PING payload and adds the ACK flag when
 * replying. The public writers and close are synchronized, so frames from different threads do not
 * interleave.
 */
package callbacks;

import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes frames (9-byte header: length, type, flags, stream id) to the peer. */
public class FrameWriter implements Closeable {
    static final int TYPE_SETTINGS = 4;
    static final int TYPE_PING = 6;
    static final int FLAG_ACK = 1;

    private final DataOutputStream out;

    public FrameWriter(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    /** Acknowledges the peer's settings with an empty SETTINGS frame flagged ACK. */
    public synchronized void ackSettings(Settings settings) throws IOException {
        header(0, TYPE_SETTINGS, FLAG_ACK);
        out.flush();
    }

    public synchronized void ping(boolean reply, int payload1, int payload2) throws IOException {
        header(8, TYPE_PING, reply ? FLAG_ACK : 0);
        out.writeInt(payload1);
        out.writeInt(payload2);
        out.flush();
    }

    private void header(int length, int type, int flags) throws IOException {
        // The length is split big-endian into three bytes; a length of 8 is written as 0, 0, 8.
        out.writeByte((length >>> 16) & 0xff);
        out.writeByte((length >>> 8) & 0xff);
        out.writeByte(length & 0xff);
        out.writeByte(type);
        out.writeByte(flags);
        out.writeInt(0);
    }

    @Override
    public synchronized void close() throws IOException {
        out.close();
    }
}
