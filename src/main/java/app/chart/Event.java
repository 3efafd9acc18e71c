package app.chart;

/**
 * Kind 4 carries a deferred fragment, kind 5 a list of them.
 */
public class Event {

    public final Object owner;
    public final int kind;
    public final Object[] args;

    public Event(Object owner, int kind, Object[] args) {
        this.owner = owner;
        this.kind = kind;
        this.args = args;
    }
}
