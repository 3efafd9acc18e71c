package app.chart;

/** The view a shape is drawn in: its transform, zoom and rotation. */
public class ViewState {
    public graphics.Matrix transform = new graphics.Matrix();
    public float zoomX = 1.0f;
    public float zoomY = 1.0f;
    public float rotation;
}
