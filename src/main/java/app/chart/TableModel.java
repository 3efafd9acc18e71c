package app.chart;

import java.util.ArrayList;

/**
 * The width slots ("rows") of a table.
 */
public class TableModel {

    public final ArrayList<RowInfo> rows = new ArrayList<>();
    public boolean fixedLayout;

    public RowInfo getRow(int index) {
        return rows.get(index);
    }

    /**
     * The row's minimum: its fixed minimum in fixed layout, else its min width.
     */
    public int getMinWidth(int index) {
        RowLimits limits = getRow(index).limits;
        return fixedLayout ? limits.fixedMinWidth : limits.minWidth;
    }

    /**
     * A fixed preferred width gives its value, a percent row its current width, an auto one its
     * content width but at least its minimum.
     */
    public int getPreferredWidth(int index) {
        RowInfo row = getRow(index);
        PreferredWidth preferred = row.preferred.normalize();
        if (preferred.isAuto()) {
            return Math.max(row.contentWidth, getMinWidth(index));
        }
        return preferred.isPercent() ? row.width : preferred.value;
    }
}
