package app.chart.render;

import app.chart.Cell;
import app.chart.Workbook;

/**
 * Renders a list level in its workbook.
 */
public class CellRenderHelper {

    public final Cell cell;
    public final Workbook workbook;

    public CellRenderHelper(Cell cell, Workbook workbook) {
        this.cell = cell;
        this.workbook = workbook;
    }
}
