/*
 * Mutable slot for a single value of any type, null until set.
 */
package state;

public class ValueHolder {
    public Object value;
}
