package app.core;

/**
 * A seekable byte stream.
 */
public abstract class Stream {

    public abstract long getPosition();

    public abstract void setPosition(long position);

    public abstract long getLength();

    public abstract void setLength(long length);

    public abstract int read(byte[] buffer, int offset, int count);

    public abstract void write(byte[] buffer, int offset, int count);

    /**
     * Moves to offset from the start (origin 0), the current position (1) or the end (2).
     */
    public long seek(int origin, long offset) {
        long base = origin == 0 ? 0 : origin == 1 ? getPosition() : getLength();
        setPosition(base + offset);
        return getPosition();
    }
}
