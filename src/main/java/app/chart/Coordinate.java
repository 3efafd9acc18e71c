package app.chart;

/** One coordinate of a flattened path; guide is true when value is a guide index. */
public final class Coordinate {
    public final int value;
    public final boolean guide;

    public Coordinate(int value, boolean guide) {
        this.value = value;
        this.guide = guide;
    }
}
