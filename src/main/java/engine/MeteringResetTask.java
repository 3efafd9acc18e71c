/*
 * Holds any object given at construction. The reference never changes.
 */
package engine;

public class MeteringResetTask {
    public final Object holder;

    public MeteringResetTask(Object holder) {
        this.holder = holder;
    }
}
