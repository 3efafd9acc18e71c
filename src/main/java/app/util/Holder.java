package app.util;

/**
 * A tagged holder of an owner, data, content and a count.
 */
public class Holder {

    public final int kind;

    public final byte flags;

    public Object owner;

    public Object data;

    public Object content;

    public int count;

    public Holder(int kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
