package actions;

import java.util.List;

import engine.ModernCameraEngine;

/** Starts its actions one after another, in list order. */
public class ActionSequence {
    private final List<Action> actions;

    public ActionSequence(List<Action> actions) {
        this.actions = actions;
    }

    public void start(ModernCameraEngine engine) {
        for (Action action : actions) {
            action.start(engine);
        }
    }
}
