/*
 * Holds an ObjectHolder that is fixed at construction.
 */
package engine;

import ksad.ObjectHolder;

public class FocusResetTask {
    public final ObjectHolder holder;

    public FocusResetTask(ObjectHolder holder) {
        this.holder = holder;
    }
}
