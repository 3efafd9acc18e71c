/*
 * A chart group of kind 15 whose left and right anchors come from the first two settings values.
 * Its maxCellWidth field caches the largest non-missing point value over all its series, computed
 * on first use.
 */
package app.chart;

public final class ColumnGroup extends ChartGroup implements AnchoredGroup {
    @Override
    public final int kind() {
        return 15;
    }

    @Override
    public final Anchor leftAnchor() {
        // Index 1 of settings().values gives the left anchor, and index 1 together with index 0
        // gives the right anchor, so values must hold at least two Integers.
        return layout.anchorAt((Integer) settings().values.get(1));
    }

    @Override
    public final Anchor rightAnchor() {
        return layout.anchorBetween((Integer) settings().values.get(1), (Integer) settings().values.get(0));
    }

    public final float computeMaxCellWidth() {
        // NaN means the cache has not been computed yet, and setting the field back to NaN forces
        // a recount. The scan starts from 0, so values 3, missing and 7 give 7, while no points or
        // only negative values give 0.
        if (Float.isNaN(maxCellWidth)) {
            maxCellWidth = 0f;
            for (Series series : (Iterable<Series>) seriesList()) {
                for (int i = 0; i < series.pointCount(); i++) {
                    DataPoint point = series.points().get(i);
                    if (!DataPoint.isMissing(point)) {
                        maxCellWidth = Math.max(maxCellWidth, point.value());
                    }
                }
            }
        }
        return maxCellWidth;
    }

    public float maxCellWidth = Float.NaN;
}
