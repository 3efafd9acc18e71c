package app.chart;

/** The fill attached to a shape object. */
public class Fill {
}
