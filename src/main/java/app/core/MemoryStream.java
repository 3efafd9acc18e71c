/*
 * An in-memory Stream over a byte array. length marks how many bytes exist, and position is where
 * the next read or write starts. Writes grow the array when needed and extend length when they
 * pass it.
 */
package app.core;

import java.util.Arrays;

/**
 * A growable in-memory stream.
 */
public class MemoryStream extends Stream {

    private byte[] data;

    private int length;

    private int position;

    public MemoryStream(int capacity) {
        data = new byte[capacity];
    }

    public void setCapacity(long capacity) {
        if (capacity > data.length) {
            data = Arrays.copyOf(data, (int) capacity);
        }
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void setPosition(long position) {
        this.position = (int) position;
    }

    @Override
    public long getLength() {
        return length;
    }

    /** Bytes past a shorter length are no longer read. */
    @Override
    public void setLength(long length) {
        setCapacity(length);
        this.length = (int) length;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        // Reads stop at length, not at the end of the array; at or past length, n is 0 and nothing
        // is copied.
        int n = Math.max(0, Math.min(count, length - position));
        System.arraycopy(data, position, buffer, offset, n);
        position += n;
        return n;
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        if (position + count > data.length) {
            // Growth at least doubles: with 10 bytes of room, a 12-byte write at position 5 needs
            // 17, so the capacity becomes 20.
            setCapacity(Math.max(position + count, data.length * 2L));
        }
        System.arraycopy(buffer, offset, data, position, count);
        position += count;
        // A write inside existing data leaves length unchanged; a write past it moves length to
        // the new end.
        length = Math.max(length, position);
    }
}
