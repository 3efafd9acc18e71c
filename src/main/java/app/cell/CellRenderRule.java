package app.cell;

import app.chart.Emphasis;
import app.chart.FillSpec;
import app.style.StrokeSpec;

/**
 * A render rule: fill, stroke and emphasis of one kind of cell.
 */
public class CellRenderRule {

    public final int kind;
    public final FillSpec fill;
    public final StrokeSpec stroke;
    public final Emphasis emphasis;

    public CellRenderRule(int kind, FillSpec fill, StrokeSpec stroke, Emphasis emphasis) {
        this.kind = kind;
        this.fill = fill;
        this.stroke = stroke;
        this.emphasis = emphasis;
    }
}
