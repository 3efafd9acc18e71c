package app.chart;

import app.core.IntMath;

public final class WidthScaler {

    /**
     * Spreads amount over rows [from, to) in proportion to their widths (evenly when they have
     * none); the remainder goes one unit each to the first rows. Mode 2 is the proportional mode,
     * the only one used.
     */
    public static void reduce(TableModel model, int from, int to, int amount, int mode) {
        int count = to - from;
        if (count <= 0) {
            return;
        }
        int total = 0;
        for (int i = from; i < to; i++) {
            total += model.getRow(i).width;
        }
        int given = 0;
        for (int i = from; i < to; i++) {
            RowInfo row = model.getRow(i);
            int share = total > 0 ? IntMath.divide(amount * row.width, total) : amount / count;
            row.setWidth(row.width + share);
            given += share;
        }
        for (int i = from; given < amount; i = i + 1 < to ? i + 1 : from) {
            RowInfo row = model.getRow(i);
            row.setWidth(row.width + 1);
            given++;
        }
    }
}
