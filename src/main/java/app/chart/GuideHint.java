package app.chart;

/** A path vertex whose coordinates are fixed or taken from guides. */
public class GuideHint {
    public final HintCoordinate horizontal;
    public final HintCoordinate vertical;

    public GuideHint(HintCoordinate horizontal, HintCoordinate vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
