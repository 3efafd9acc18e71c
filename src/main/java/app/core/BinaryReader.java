/*
 * Reads little-endian bytes, shorts and ints from a Stream. Fixed-size reads go through exactly,
 * which throws when the stream ends early, while readBytes returns whatever it received.
 */
package app.core;

/**
 * Reads little-endian values from a stream.
 */
public class BinaryReader {

    public final Stream baseStream;

    public final int mode;

    public BinaryReader(Stream stream, int mode) {
        this.baseStream = stream;
        this.mode = mode;
    }

    public byte[] readBytes(int count) {
        byte[] bytes = new byte[Math.max(0, count)];
        int n = baseStream.read(bytes, 0, bytes.length);
        // A short read is trimmed to the bytes actually read, so at the end of the stream the
        // result is shorter than count; a negative count gives an empty array.
        return n == bytes.length ? bytes : java.util.Arrays.copyOf(bytes, n);
    }

    private byte[] exactly(int count) {
        byte[] bytes = readBytes(count);
        if (bytes.length < count) {
            throw new IllegalStateException("Unexpected end of stream.");
        }
        return bytes;
    }

    public byte readByte() {
        return exactly(1)[0];
    }

    public short readShort() {
        byte[] b = exactly(2);
        // Example: the bytes 0x34 then 0x12 give 0x1234.
        return (short) ((b[0] & 0xff) | (b[1] & 0xff) << 8);
    }

    public int readInt() {
        byte[] b = exactly(4);
        return (b[0] & 0xff) | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | (b[3] & 0xff) << 24;
    }
}
