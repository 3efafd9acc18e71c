/*
 * Checks TableSizer, which turns a TableModel's rows into widths. The constructor settles the
 * table size, finalSize, extra space and clipped percent shares from the preferred width and
 * available space. redistribute, allocate, distribute, distributeSlack and adjust then share width
 * among fixed and percent rows. Percent shares use a scale on which 5000 is the full width, as the
 * clipping test shows.
 */
package app.chart.layout;

import static org.junit.Assert.*;

import app.chart.*;
import org.junit.Test;

public class TableSizerTest {

    private final TableModel model = new TableModel();

    /**
     * Rows with a null preferred width keep their default.
     */
    private RowInfo row(boolean percent, int share, int min, PreferredWidth preferred) {
        RowInfo r = new RowInfo();
        r.percent = percent;
        r.percentWidth = share;
        r.limits.minWidth = min;
        if (preferred != null) {
            r.preferred = preferred;
        }
        model.rows.add(r);
        return r;
    }

    private static PreferredWidth fixed(int value) {
        return new PreferredWidth(0, value);
    }

    @Test
    public void oneFixedTwoPercentRows() {
        // Preferred 10000 leaves extra 2500 above the final 7500. The half row gets 5000, which is
        // 2500 / 5000 of 10000, and the quarter row gets 2500. The fixed row gets what is left:
        // 10000 - 7500 = 2500.
        RowInfo fixedRow = row(false, 0, 1000, fixed(2000));
        RowInfo half = row(true, 2500, 500, null);
        RowInfo quarter = row(true, 1250, 500, null);

        TableSizer sizer = new TableSizer(model, true, 20000, 3, fixed(10000), 0);
        assertEquals(10000, sizer.size);
        assertEquals(7500, sizer.finalSize);
        assertEquals(2500, sizer.extra);

        assertEquals(7500, sizer.redistribute());
        assertEquals(2500, sizer.allocate(sizer.extra, fixedRow.width, false));
        assertArrayEquals(new int[]{2500, 5000, 2500}, new int[]{fixedRow.width, half.width, quarter.width});
    }

    @Test
    public void percentSharesAreClippedAtFullWidth() {
        // Shares fill up to 5000: 3000 fits, 2500 is cut to 2000, and nothing remains for the
        // third row.
        RowInfo a = row(true, 3000, 0, null);
        RowInfo b = row(true, 2500, 0, null);
        RowInfo c = row(true, 1000, 0, null);
        TableSizer sizer = new TableSizer(model, true, 0, 3, fixed(1000), 0);
        assertArrayEquals(new int[]{3000, 2000, 0}, new int[]{a.percentWidth, b.percentWidth, c.percentWidth});
        assertEquals(5000, sizer.claimedShare);
    }

    @Test
    public void percentTableWidthAndCap() {
        row(false, 0, 0, fixed(100));
        PreferredWidth half = new PreferredWidth(PreferredWidth.PERCENT, 2500);
        // A capped table keeps 0x7BC0 and sets overflow when its percent width asks for more.
        assertEquals(5000, new TableSizer(model, true, 9000, 1, half, 1000).size);

        TableSizer capped = new TableSizer(model, true, 90000, 1, new PreferredWidth(PreferredWidth.PERCENT, 5000), 0);
        assertEquals(0x7BC0, capped.size);
        assertTrue(capped.overflow);
    }

    @Test
    public void totalFromContent() {
        row(true, 3000, 0, null);
        row(false, 0, 0, fixed(800));
        // The fixed 800 must fit in the 2000 of 5000 left after the 3000 share, giving 800 × 5000
        // / 2000 = 2000.
        assertEquals(2000, TableSizer.computeTotal(model));

        // an auto table takes that total
        assertEquals(2000, new TableSizer(model, false, 50000, 2, new PreferredWidth(PreferredWidth.AUTO, 0), 0).size);

        // a percent row needs its content, kept within its limits: 1000 at half the width
        model.rows.clear();
        RowInfo limited = row(true, 2500, 0, null);
        limited.contentWidth = 1000;
        limited.limits.maxWidth = 30000;
        assertEquals(2000, TableSizer.computeTotal(model));
        // A maxWidth of 500 caps the content below 1000, so half the width needs only 500, for a
        // total of 1000.
        limited.limits.maxWidth = 500;
        assertEquals(1000, TableSizer.computeTotal(model));
    }

    @Test
    public void slackDistributeAndAdjust() {
        // Three rows at a minimum of 100 share 310. The 10 left over splits 4, 3, 3, with the
        // first row taking the odd unit.
        RowInfo a = row(true, 0, 100, null);
        RowInfo b = row(true, 0, 100, null);
        RowInfo c = row(true, 0, 100, null);
        TableSizer sizer = new TableSizer(model, false, 0, 3, fixed(310), 0);
        assertTrue(sizer.distributeSlack());
        assertArrayEquals(new int[]{104, 103, 103}, new int[]{a.width, b.width, c.width});

        model.rows.clear();
        RowInfo d = row(false, 0, 50, fixed(200));
        RowInfo e = row(false, 0, 50, fixed(200));
        sizer = new TableSizer(model, false, 0, 2, fixed(300), 0);
        // No slack: the fixed rows ask for 400 in a 300 table, and adjust(400, 0) takes 50 from
        // each.
        assertFalse(sizer.distributeSlack());
        sizer.adjust(400, 0);
        assertArrayEquals(new int[]{150, 150}, new int[]{d.width, e.width});

        // avail 100 over base 400: a row 200 above its minimum gains 50
        d.setWidth(250);
        assertEquals(100 + 75, sizer.distribute(400, 0, 100, false));
        assertEquals(100, d.width);

        // a table wider than its rows grows them in proportion
        sizer.adjust(200, 0);
        assertEquals(175 + 100, d.width + e.width);
    }
}
