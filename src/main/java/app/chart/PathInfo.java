package app.chart;

/** The kind of one flattened path. */
public final class PathInfo {
}
