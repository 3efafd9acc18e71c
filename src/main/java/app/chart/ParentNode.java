package app.chart;

/** The node a shape belongs to. */
public class ParentNode {
}
