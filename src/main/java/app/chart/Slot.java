/*
 * Holds a node map with a root node stored at key 0, plus capacity and state flags, all set by the
 * capacity constructor.
 */
package app.chart;

public final class Slot {
    public static final Slot DEFAULT;
    public int capacity;
    public boolean closed;
    public graphics.NodeMap entries;
    public SlotNode root;
    public int count;
    public boolean visible;
    public Connection source;
    public int level;
    public boolean dirty;
    public int depth;

    public Slot(int capacity) {
        this.entries = new graphics.NodeMap();
        this.capacity = capacity;
        this.closed = false;
        this.level = 0;
        this.root = new SlotNode();
        this.entries.put(0, this.root);
        this.count = 0;
        this.dirty = false;
    }

    /**
     * Leaves every field at its default, so entries and root stay null until assigned.
     */
    public Slot() {
    }

    static {
        // DEFAULT gets an empty map and capacity 0 but no root.
        Slot slot = new Slot();
        slot.entries = new graphics.NodeMap();
        slot.capacity = 0;
        DEFAULT = slot;
    }
}
