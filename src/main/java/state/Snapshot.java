/*
 * Snapshot owning one ValueHolder, fixed for its lifetime by the final field.
 */
package state;

public class Snapshot {
    public final ValueHolder holder = new ValueHolder();
}
