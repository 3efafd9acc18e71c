package gesture;

/** One pinch-zoom step: scale factor and focus point. */
public interface ScaleListener {
    void applyScale(float factor, float focusX, float focusY);
}
