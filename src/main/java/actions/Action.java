/*
 * A step that is started against a camera engine, as ActionSequence does.
 */
package actions;

import engine.ModernCameraEngine;

public interface Action {
    void start(ModernCameraEngine engine);
}
