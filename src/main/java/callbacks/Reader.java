package callbacks;

import app.ads2.DispatchTask;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/** Reads frames from the peer; SETTINGS frames are handed to the connection's task. */
public class Reader implements Closeable {
    private final DataInputStream in;

    public Reader(InputStream in) {
        this.in = new DataInputStream(in);
    }

    /**
     * Reads one frame. Returns false at the end of input, or when a SETTINGS frame is required
     * and another frame comes.
     */
    public boolean readFrame(boolean requireSettings, DispatchTask handler) throws IOException {
        int first = in.read();
        if (first < 0) {
            return false;
        }
        int length;
        int type;
        int flags;
        try {
            length = (first << 16) | (in.readUnsignedByte() << 8) | in.readUnsignedByte();
            type = in.readUnsignedByte();
            flags = in.readUnsignedByte();
            in.readInt();
        } catch (EOFException e) {
            throw new IOException("Truncated frame header", e);
        }
        if (requireSettings && type != FrameWriter.TYPE_SETTINGS) {
            return false;
        }
        if (type != FrameWriter.TYPE_SETTINGS) {
            in.readFully(new byte[length]);
            return true;
        }
        if ((flags & FrameWriter.FLAG_ACK) != 0) {
            if (length != 0) {
                throw new IOException("FRAME_SIZE_ERROR ack frame should be empty!");
            }
            return true;
        }
        if (length % 6 != 0) {
            throw new IOException("TYPE_SETTINGS length % 6 != 0: " + length);
        }
        Settings settings = new Settings();
        for (int i = 0; i < length; i += 6) {
            int id = in.readUnsignedShort();
            int value = in.readInt();
            // Wire ids 3 (max concurrent streams) and 4 (initial window size) have their own slots.
            if (id == 3) {
                id = 4;
            } else if (id == 4) {
                id = 7;
            }
            if (id < Settings.COUNT) {
                settings.set(id, value);
            }
        }
        handler.applySettings(settings);
        return true;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
