/*
 * Makes a new Anchor on each call; for example, anchorAt(3) gives from 3 and to 3.
 */
package app.chart;

/**
 * Anchors by slot index.
 */
public class AnchorLayout {

    public Anchor anchorAt(int index) {
        return new Anchor(index, index);
    }

    public Anchor anchorBetween(int from, int to) {
        return new Anchor(from, to);
    }
}
