package callbacks;

/** Peer settings in ten slots; bit i of mask says slot i is set. */
public class Settings {
    static final int COUNT = 10;
    static final int INITIAL_WINDOW_SIZE = 7;
    static final int DEFAULT_INITIAL_WINDOW_SIZE = 65535;

    public int mask;
    public final int[] values = new int[COUNT];

    public Settings set(int id, int value) {
        mask |= 1 << id;
        values[id] = value;
        return this;
    }

    /** The initial window size: slot 7 when set, else 65535. */
    public int getInitialWindowSize() {
        return (mask & (1 << INITIAL_WINDOW_SIZE)) != 0 ? values[INITIAL_WINDOW_SIZE] : DEFAULT_INITIAL_WINDOW_SIZE;
    }
}
