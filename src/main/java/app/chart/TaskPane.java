package app.chart;

/** A web-extension task pane of a worksheet. dockState: 0 right, 1 left. */
public class TaskPane {
    public WebExtension webExtension;
    public int row;
    public double width;
    public boolean locked;
    public boolean visible;
    public int dockState;
}
