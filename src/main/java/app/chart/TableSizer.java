/*
 * Computes widths for the rows of a TableModel against an available size, splitting rows into
 * percent, fixed and flexible groups. The constructor raises each row to its minimum, totals
 * minimum and preferred widths per group, and caps claimed percent shares at 5000. It then derives
 * size, finalSize (the width for percent rows) and extra (the width kept for the other rows). The
 * other methods read those fields and rewrite row widths through setWidth: they scale non-percent
 * rows, share space above minimums, shrink toward a target, lay out percent rows, and spread
 * leftover slack.
 */
package app.chart;

import app.core.IntMath;

public final class TableSizer {

    public final TableModel model;
    /**
     * Clamped to at least 0 in the constructor.
     */
    public final int maxSize;
    public final int count;

    /**
     * Width kept for non-percent rows; at least their min-width total (nonPercentTotal).
     */
    public final int extra;

    /**
     * Only ever set to true: on a preferred width above 0x7fff, on a computed size above 0x7BC0,
     * or from distributeSlack.
     */
    public boolean overflow;

    public int size;

    public int finalSize;

    /**
     * Sum of the percent shares accepted so far, kept between 0 and 5000.
     */
    public int claimedShare;

    public int totalMinWidth;

    /**
     * Each group keeps a Total of minimum widths and a Sum of preferred widths.
     */
    public int percentSum;

    public int percentTotal;

    public int flexibleSum;

    public int fixedTotal;

    public int fixedSum;

    public int flexibleTotal;

    // Percent shares use 5000 as the full (100%) share; widths are capped at 0x7BC0.
    public TableSizer(
        TableModel model, boolean pct, int maxSize, int count, PreferredWidth tblWPr, int cap100) {
        this.model = model;
        this.maxSize = Math.max(0, maxSize);
        this.count = count;

        // An auto width takes its size from the row contents via computeTotal. Otherwise preferred
        // stays 0 and is not used.
        tblWPr = tblWPr.normalize();
        boolean auto = tblWPr.isAuto();
        int preferred = auto ? computeTotal(model) : 0;

        for (int i = 0; i < model.rows.size(); i++) {
            RowInfo row = model.getRow(i);
            totalMinWidth += row.limits.minWidth;
            int min = model.getMinWidth(i);
            int pref = model.getPreferredWidth(i);
            if (pref > 0x7fff) {
                overflow = true;
            }
            // Rows below their minimum are raised first. Non-percent rows then take their
            // preferred width.
            if (row.width < min) {
                row.setWidth(min);
            }
            if (!row.percent) {
                row.setWidth(pref);
                // In fixed layout each row decides for itself. Otherwise, with pct set, rows whose
                // preferred type is 0 count as fixed.
                boolean fixed = model.fixedLayout ? row.isFixed() : (pct && row.preferred.type == 0);
                if (fixed) {
                    fixedTotal += min;
                    fixedSum += pref;
                } else {
                    flexibleTotal += min;
                    flexibleSum += pref;
                }
            } else {
                percentTotal += min;
                percentSum += pref;
                // Shares past 5000 are trimmed. With 4000 already claimed, a row asking for 1500
                // gets 1000, and later rows get share 0 and their minimum width.
                int newCap = claimedShare + row.percentWidth;
                if (newCap <= 5000) {
                    claimedShare = newCap;
                } else if (claimedShare < 5000) {
                    row.setPercentWidth(5000 - claimedShare);
                    claimedShare = 5000;
                } else {
                    row.setPercentWidth(0);
                    row.setWidth(min);
                }
            }
        }

        int computed;
        if (auto) {
            // The auto width is capped by maxSize when any share is claimed or the layout is
            // fixed. In non-fixed layout it never drops below the sum of preferred widths.
            computed = claimedShare > 0 || model.fixedLayout ? Math.min(preferred, this.maxSize) : preferred;
            if (!model.fixedLayout) {
                computed = Math.max(computed, percentSum + fixedSum + flexibleSum);
            }
        } else {
            boolean pctMode = tblWPr.isPercent();
            int wval = tblWPr.value;
            computed = wval;
            if (pctMode) {
                // A percent table width scales maxSize + cap100 by value/5000. For example, value
                // 2500 with 10000 gives 5000.
                computed = IntMath.divide(wval * Math.max(0, maxSize + cap100), 5000);
                if (computed > 0x7BC0) {
                    overflow = true;
                    computed = 0x7BC0;
                }
            }
        }

        size = computed;
        if (size > 0x7BC0) {
            overflow = true;
        }

        // When non-percent rows need width, percent rows get only their claimed share: size 8000
        // with claimedShare 2500 gives 4000.
        if (nonPercentTotal() > 0) {
            finalSize = IntMath.divide(size * claimedShare, 5000);
        } else {
            finalSize = size;
        }

        // Percent rows never get less than their minimum total.
        if (finalSize < percentTotal) {
            finalSize = percentTotal;
        }

        // The remainder goes to non-percent rows but never drops below their minimum total, which
        // can shrink finalSize. For example, size 8000, finalSize 4000 and nonPercentTotal 5000
        // give extra 5000 and finalSize 3000.
        int extraSpace = size - finalSize;
        if (extraSpace < nonPercentTotal()) {
            extraSpace = nonPercentTotal();
        }
        finalSize = Math.max(0, size - extraSpace);
        extra = extraSpace;
    }

    /**
     * Estimates a table width from its rows. When shares are claimed, it takes the larger of two
     * widths: the largest width implied by any percent row's clamped content over its share, or
     * non-percent widths scaled up to fill the unclaimed share. For example, otherSum 3000 with
     * 2000 claimed gives 3000 * 5000 / 3000 = 5000. Without shares it sums the widths. The result
     * is capped at 0x7BC0.
     */
    public static int computeTotal(TableModel model) {
        int maxCap = 0;
        int shareSum = 0;
        int percentSum = 0;
        int otherSum = 0;
        for (int i = 0; i < model.rows.size(); i++) {
            RowInfo row = model.getRow(i);
            int min = model.getMinWidth(i);
            int pref = model.getPreferredWidth(i);
            // Each row counts at least its minimum width.
            int w = pref >= min ? pref : min;
            if (row.percent) {
                shareSum += row.percentWidth;
                percentSum += w;
                if (row.percentWidth > 0) {
                    int total =
                        IntMath.divide(5000 * Math.min(Math.max(row.contentWidth, row.limits.minWidth), row.limits.maxWidth), row.percentWidth);
                    if (total > maxCap) {
                        maxCap = total;
                    }
                }
            } else {
                otherSum += w;
            }
        }
        int cap = Math.min(shareSum, 5000);
        int result;
        if (cap > 0) {
            int remaining = 5000 - cap;
            if (remaining > 0) {
                int fromRemaining = IntMath.divide(5000 * otherSum, remaining);
                result = Math.max(maxCap, fromRemaining);
            } else {
                // Full shares leave no room for other rows, so any non-percent width forces the
                // cap.
                result = otherSum > 0 ? 0x7BC0 : maxCap;
            }
        } else {
            result = percentSum + otherSum;
        }
        return Math.min(0x7BC0, result);
    }

    /**
     * Scales non-percent rows by num/den; with onlyFixed, only fixed ones. Returns the sum of the
     * new widths.
     */
    public final int allocate(int num, int den, boolean onlyFixed) {
        int sum = 0;
        for (int i = 0; i < model.rows.size(); i++) {
            RowInfo row = model.getRow(i);
            if (!row.percent && (!onlyFixed || row.isFixed())) {
                int width = IntMath.divide(row.width * num, den);
                row.setWidth(width);
                sum += width;
            }
        }
        return sum;
    }

    /**
     * Gives each non-percent row, or every row when lowest is set, its minimum plus a part of
     * total - space. That part is proportional to the row's width above its minimum, divided by
     * base. A base of 0 or less leaves rows at their minimum. For example, avail 600 and base 1200
     * give a 900-wide row with minimum 300 a width of 300 + 300 = 600. Returns the new total.
     */
    public final int distribute(int base, int space, int total, boolean lowest) {
        int result = 0;
        int avail = Math.max(0, total - space);
        int sum = avail;
        int den = base;
        if (den <= 0) {
            den = 1;
            sum = 0;
        }
        for (int i = 0; i < model.rows.size(); i++) {
            RowInfo row = model.getRow(i);
            if (!row.percent || lowest) {
                int w = row.width;
                // Fixed layout uses fixedMinWidth unless lowest is set.
                int minW = model.fixedLayout && !lowest ? row.limits.fixedMinWidth : row.limits.minWidth;
                int used = IntMath.divide(sum * Math.max(0, w - minW), den) + minW;
                result += used;
                row.setWidth(used);
            }
        }
        return result;
    }

    /**
     * When base exceeds size, the difference is taken out of rows that are above their minimum
     * width. It is spread evenly, with the earliest rows taking one extra unit of the remainder. A
     * row that reaches its minimum drops out and carries its shortfall to the next row, and the
     * loop repeats while some difference and some such rows remain. Otherwise, a shrink of size -
     * base goes to WidthScaler.reduce; that step is skipped when size is 0, size is below min, or
     * size equals base.
     */
    public final void adjust(int base, int min) {
        int diff = base - size;
        if (diff > 0) {
            if (diff <= 0) {
                return;
            }
            int flexCount = 0;
            for (int i = 0; i < model.rows.size(); i++) {
                RowInfo row = model.getRow(i);
                int w = model.getMinWidth(i);
                if (row.width > w) {
                    flexCount++;
                }
            }
            while (diff > 0 && flexCount > 0) {
                int share = diff / flexCount;
                int extra = diff % flexCount;
                diff = 0;
                for (int i = 0; i < model.rows.size(); i++) {
                    RowInfo row = model.getRow(i);
                    int w = model.getMinWidth(i);
                    if (w < row.width) {
                        int gain;
                        if (extra > 0) {
                            gain = 1;
                            extra--;
                        } else {
                            gain = 0;
                        }
                        int after = row.width - share - gain - diff;
                        if (after > w) {
                            diff = 0;
                            w = after;
                        } else {
                            diff = w - after;
                            flexCount--;
                        }
                        row.setWidth(w);
                    }
                }
            }
        } else {
            if (size == 0 || size < min || diff == 0) {
                return;
            }
            WidthScaler.reduce(model, 0, model.rows.size(), -diff, 2);
        }
    }

    /**
     * Lays percent rows out within finalSize and returns their total width. With no claimed share,
     * rows are untouched and percentTotal is returned.
     */
    public final int redistribute() {
        if (claimedShare <= 0) {
            return percentTotal;
        }

        // weightSum is finalSize as a share of size: finalSize 4000 of 8000 gives 2500. Shares are
        // rescaled to it unless both it and claimedShare are full. For example, with claimedShare
        // 2500 a share of 1000 stays 1000, giving 8000 * 1000 / 5000 = 1600, and each row keeps at
        // least its minimum.
        int weightSum = IntMath.divide(finalSize * 5000, size);
        int total = 0;
        for (int i = 0; i < model.rows.size(); i++) {
            RowInfo row = model.getRow(i);
            if (row.percent) {
                int share = row.percentWidth;
                if (claimedShare < 5000 || weightSum < 5000) {
                    share = IntMath.divide(row.percentWidth * weightSum, claimedShare);
                }
                int old = model.getMinWidth(i);
                int newW = IntMath.divide(size * share, 5000);
                if (newW > old) {
                    old = newW;
                }
                row.setWidth(old);
                total += old;
            }
        }
        return total;
    }

    /**
     * Applies only when there are no non-percent minimums and no claimed share. In that case, if
     * percentTotal is 0 or less, it sets overflow. Otherwise it spreads finalSize minus the
     * current widths evenly over all rows, with the earliest rows taking one extra unit of the
     * remainder: slack 10 over 3 rows gives 4, 3, 3. Returns whether the case applied.
     */
    public final boolean distributeSlack() {
        boolean allocated = nonPercentTotal() == 0 && claimedShare == 0;
        if (allocated) {
            if (percentTotal <= 0) {
                overflow = true;
                return allocated;
            }
            int sumWidths = 0;
            for (int i = 0; i < model.rows.size(); i++) {
                sumWidths += model.getRow(i).width;
            }
            int totalSlack = finalSize - sumWidths;
            if (totalSlack > 0) {
                int count = model.rows.size();
                int each = totalSlack / count;
                int remainder = totalSlack % count;
                for (int i = 0; i < model.rows.size(); i++) {
                    RowInfo row = model.getRow(i);
                    int slack = each + (remainder > 0 ? 1 : 0);
                    remainder--;
                    row.setWidth(row.width + slack);
                }
            }
        }
        return allocated;
    }

    public final int nonPercentTotal() {
        return flexibleTotal + fixedTotal;
    }
}
