package app.chart;

/**
 * The type-2 body section.
 */
public class Container extends Section {

    public boolean readOnly;

    public Container() {
        super(2);
    }

    public void invalidate() {
        markDirty();
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * A new empty section right after this one; with shareSettings it uses this one's settings.
     */
    public Parent createContinuation(boolean shareSettings) {
        Container next = new Container();
        next.type = type;
        if (shareSettings) {
            next.settings = settings;
        }
        if (parent != null) {
            parent.insertBefore(next, nextSibling);
        }
        return next;
    }
}
