package app.chart;

/**
 * An int-keyed value set.
 */
public abstract class EqualityHelper {

    public abstract Object get(int key);

    public abstract boolean contains(int key);
}
