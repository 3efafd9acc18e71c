package app.chart;

/**
 * The document node under its other name (see Node).
 */
public abstract class DocNode {
}
