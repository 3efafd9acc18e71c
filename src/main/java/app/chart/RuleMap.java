package app.chart;

import app.cell.CellRenderHelper;
import java.util.HashMap;

/**
 * Render rules by key.
 */
public class RuleMap extends HashMap<Integer, CellRenderHelper> {

    public RuleMap(int capacity) {
        super(capacity);
    }
}
