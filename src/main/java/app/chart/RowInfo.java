/*
 * Mutable width record for one table slot, combining measured, preferred and percent widths with
 * the minimum and maximum limits in RowLimits.
 */
package app.chart;

/**
 * One width slot of a table; percentWidth uses 5000 as 100%.
 */
public class RowInfo {

    public int width;
    public boolean percent;
    public boolean fixed;
    /**
     * Starts as auto with value 0, the same value that normalize produces for non-positive widths.
     */
    public PreferredWidth preferred = new PreferredWidth(PreferredWidth.AUTO, 0);
    public int percentWidth;
    public int contentWidth;
    public final RowLimits limits = new RowLimits();

    public boolean isFixed() {
        return fixed;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setPercentWidth(int percentWidth) {
        this.percentWidth = percentWidth;
    }
}
