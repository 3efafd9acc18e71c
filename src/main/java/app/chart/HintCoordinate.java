package app.chart;

/** One coordinate of a hint: a fixed value, or the position of a resolved guide. */
public class HintCoordinate {
    public final boolean fixed;
    public final int position;

    public HintCoordinate(boolean fixed, int position) {
        this.fixed = fixed;
        this.position = position;
    }
}
