package com.valtaza.camera.kit.height;

/** Told the altimeter's current step. */
public interface StepListener {
    void updateStepImage(AltimeterStep step);
}
