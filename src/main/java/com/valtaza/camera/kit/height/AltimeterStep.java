package com.valtaza.camera.kit.height;

/** Steps of an altimeter measurement. */
public enum AltimeterStep {
    GROUND, BOTTOM, TOP
}
