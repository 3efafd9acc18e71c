/*
 * HashMap of cell render rules keyed by integer, presized to the given capacity.
 */
package app.chart;

import app.cell.CellRenderRule;
import java.util.HashMap;

/**
 * Render rules by key.
 */
public class RuleMap extends HashMap<Integer, CellRenderRule> {

    public RuleMap(int capacity) {
        super(capacity);
    }
}
