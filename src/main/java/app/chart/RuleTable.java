/*
 * Builds, once at class load, a shared table of cell render rules keyed in blocks of three: 1–3,
 * 9–11, 17–19, 25–27, 33–35 and 41–43. Within each block, the first key strokes with shade level
 * 85, the second with level 95, and the third with Shades.PATTERN at alpha 25. The blocks differ
 * only in fill, stroke kind and emphasis. Instances just hand their render state to the base
 * class.
 */
package app.chart;

import app.cell.CellRenderRule;
import app.style.StrokeSpec;

public final class RuleTable extends RuleTableBase {

    public static final RuleMap rules;

    static {
        rules = new RuleMap(19);

        rules.put(1, new CellRenderRule(18, new FillSpec(12, (FillSource) null), new StrokeSpec(0, 0, Shades.ofLevel(85.0)), null));
        rules.put(2, new CellRenderRule(18, new FillSpec(12, (FillSource) null), new StrokeSpec(0, 0, Shades.ofLevel(95.0)), null));
        // pattern is assigned inside the next statement and reused by every later third entry, so
        // that statement must stay first among its uses.
        int[] pattern;
        rules.put(3, new CellRenderRule(18, new FillSpec(12, (FillSource) null), new StrokeSpec(0, pattern = Shades.PATTERN, Shades.ofAlpha(25.0)), null));

        // Keys 9–11 repeat keys 1–3 with Emphasis(0) added.
        rules.put(9, new CellRenderRule(18, new FillSpec(12, (FillSource) null), new StrokeSpec(0, 0, Shades.ofLevel(85.0)), new Emphasis(0)));
        rules.put(10, new CellRenderRule(18, new FillSpec(12, (FillSource) null), new StrokeSpec(0, 0, Shades.ofLevel(95.0)), new Emphasis(0)));
        rules.put(11, new CellRenderRule(18, new FillSpec(12, (FillSource) null), new StrokeSpec(0, pattern, Shades.ofAlpha(25.0)), new Emphasis(0)));


        // Keys 17–19 have no fill, use stroke kind 2 and carry Emphasis(1); keys 25–27 are the
        // same with Emphasis(2).
        rules.put(17, new CellRenderRule(18, null, new StrokeSpec(2, 0, Shades.ofLevel(85.0)), new Emphasis(1)));
        rules.put(18, new CellRenderRule(18, null, new StrokeSpec(2, 0, Shades.ofLevel(95.0)), new Emphasis(1)));
        rules.put(19, new CellRenderRule(18, null, new StrokeSpec(2, pattern, Shades.ofAlpha(25.0)), new Emphasis(1)));

        rules.put(25, new CellRenderRule(18, null, new StrokeSpec(2, 0, Shades.ofLevel(85.0)), new Emphasis(2)));
        rules.put(26, new CellRenderRule(18, null, new StrokeSpec(2, 0, Shades.ofLevel(95.0)), new Emphasis(2)));
        rules.put(27, new CellRenderRule(18, null, new StrokeSpec(2, pattern, Shades.ofAlpha(25.0)), new Emphasis(2)));

        // Keys 33–35 use fill 0, except that key 35 fills with the pattern at shade level 25.
        rules.put(33, new CellRenderRule(18, new FillSpec(0, (FillSource) null), new StrokeSpec(0, 0, Shades.ofLevel(85.0)), null));
        rules.put(34, new CellRenderRule(18, new FillSpec(0, (FillSource) null), new StrokeSpec(0, 0, Shades.ofLevel(95.0)), null));
        rules.put(35, new CellRenderRule(18, new FillSpec(pattern, Shades.ofLevel(25.0)), new StrokeSpec(0, pattern, Shades.ofAlpha(25.0)), null));

        // Keys 41–43 are built the same way as keys 25–27.
        rules.put(41, new CellRenderRule(18, null, new StrokeSpec(2, 0, Shades.ofLevel(85.0)), new Emphasis(2)));
        rules.put(42, new CellRenderRule(18, null, new StrokeSpec(2, 0, Shades.ofLevel(95.0)), new Emphasis(2)));
        rules.put(43, new CellRenderRule(18, null, new StrokeSpec(2, pattern, Shades.ofAlpha(25.0)), new Emphasis(2)));
    }

    public RuleTable(RenderState state) {
        super(state);
    }
}
