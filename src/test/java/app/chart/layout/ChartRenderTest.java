/*
 * Exercises chart layout helpers: RenderState's node stack, bounds check, element slots, series
 * counting across plot groups and width computation, plus the static RuleTable, ColumnGroup widths
 * and anchors, and a TrackChannel reading one channel of a Timeline. Tests build small object
 * graphs by hand through helpers that wrap floats in DataPoints and Series, give a ChartGroup a
 * fixed kind, and pack two floats into one long.
 */
package app.chart.layout;

import static org.junit.Assert.*;

import app.chart.*;
import app.core.LayoutNode;
import app.core.NodeStack;
import app.core.Rect;
import java.util.ArrayList;
import org.junit.Test;

public class ChartRenderTest {

    /**
     * Each value becomes one DataPoint, in argument order.
     */
    private static Series series(float... values) {
        Series s = new Series();
        for (float v : values) {
            s.points().add(new DataPoint(v));
        }
        return s;
    }

    /**
     * An anonymous subclass overrides kind(), so a test can pick any group kind without a concrete
     * group class.
     */
    private static ChartGroup group(int kind, Series... series) {
        ChartGroup g = new ChartGroup() {
            public int kind() {
                return kind;
            }
        };
        for (Series s : series) {
            g.seriesList().items.add(s);
        }
        return g;
    }

    /**
     * Packs the pair into one long through graphics.Points.of; the same packing serves as a point
     * for fitsBounds and as the flags value below.
     */
    private static long point(float x, float y) {
        return graphics.Points.of(x, y);
    }

    @Test
    public void renderState() {
        // The expectations show that addElement both attaches a node under the current one and
        // makes it current, so each pop returns to the parent. Trace: root is pushed and first
        // added; a child is added and popped; a second child is added and popped, leaving first
        // current with one child. A final pop returns to root, which holds first.
        RenderState state = new RenderState();
        state.stack = new NodeStack();
        LayoutNode root = new LayoutNode();
        state.push(root);
        LayoutNode first = new LayoutNode();
        state.addElement(first);
        state.addElement(new LayoutNode());
        state.pop();
        // an empty child is dropped unless it is the first one
        state.addElement(new LayoutNode());
        state.pop();
        assertSame(first, state.current());
        assertEquals(1, first.children.size());
        state.pop();
        assertEquals(1, root.children.size());
        assertSame(root, first.parent);

        // Points on the edge, such as (10, 5), fit. A point past the width, such as x = 10.5, or
        // above the top, such as y = -1, does not. With an infinite width, even a point beyond the
        // height of 5 passes.
        state.bounds = new Rect(0, 0, 10, 5);
        assertTrue(state.fitsBounds(point(10, 5)));
        assertFalse(state.fitsBounds(point(10.5f, 0)));
        assertFalse(state.fitsBounds(point(3, -1)));
        state.bounds = new Rect(0, 0, Float.POSITIVE_INFINITY, 5);
        assertTrue(state.fitsBounds(point(-100, 100)));

        state.elements = new LayoutNode[2];
        // Repeated calls for one index return the same object, so a slot is filled once and then
        // reused.
        assertSame(state.elementAt(1), state.elementAt(1));

        state.context = new ChartContext();
        state.context.chart = new ChartModel();
        state.context.chart.plotArea = new PlotArea();
        // The groups hold series of 4 and 1 points, then three of 1 point. The expected 4 matches
        // the longest series. The six empty series added next do not change it.
        state.context.chart.plotArea.groups().add(group(7, series(1, 2, 3, 4), series(1)));
        state.context.chart.plotArea.groups().add(group(1, series(1), series(1), series(1)));
        assertEquals(4, state.maxCount());
        state.context.chart.plotArea.groups().add(group(2, series(), series(), series(), series(), series(), series()));
        assertEquals(4, state.maxCount());

        state.flags = point(50, 0);
        state.sizing = new Sizing();
        state.sizing.padding = 3;
        assertEquals(16f, state.computeWidth(), 0f);
    }

    @Test
    public void ruleTable() {
        // Spot-checks entries by the keys 42, 35, 27 and 17. Entry 17 has no fill.
        assertEquals(18, RuleTable.rules.size());
        assertEquals(Shades.ofLevel(95.0).argb, RuleTable.rules.get(42).stroke.shade.argb);
        assertSame(Shades.PATTERN, RuleTable.rules.get(35).fill.pattern);
        assertEquals(2, RuleTable.rules.get(27).emphasis.level);
        assertNull(RuleTable.rules.get(17).fill);
        RenderState state = new RenderState();
        // The constructor keeps the very RenderState it is given.
        assertSame(state, new RuleTable(state).state);
    }

    @Test
    public void columnGroup() {
        // The maximum is taken over the points of all series. Here it is 9.5, and the null point
        // and the point flagged missing, whose value is 100, are both passed over.
        ColumnGroup g = new ColumnGroup();
        Series second = series(2, 9.5f);
        second.points().add(null);
        DataPoint missing = new DataPoint(100);
        missing.missing = true;
        second.points().add(missing);
        g.seriesList().items.add(series(3, 7));
        g.seriesList().items.add(second);
        assertEquals(15, g.kind());
        assertEquals(9.5f, g.computeMaxCellWidth(), 0f);

        // With settings 4 and 2, the expectations give a left anchor starting at 2 and a right
        // anchor running from 2 to 4.
        g.layout = new AnchorLayout();
        g.settings().values.add(4);
        g.settings().values.add(2);
        assertEquals(2, g.leftAnchor().from);
        assertEquals(2, g.rightAnchor().from);
        assertEquals(4, g.rightAnchor().to);
    }

    @Test
    public void staticTrackChannel() {
        // The track reads channel 1 of a three-channel timeline. Being static, its start and end
        // are both values[1], its duration is infinite and its info reports the timeline's count.
        Timeline timeline = new Timeline(3);
        timeline.values[1] = 0.75f;
        timeline.positions[1] = 12f;
        Track track = new TrackChannel(1, timeline);
        assertEquals(0.75f, track.getStartValue(), 0f);
        assertEquals(0.75f, track.getEndValue(), 0f);
        assertTrue(track.isStatic());
        assertEquals(Float.POSITIVE_INFINITY, track.getDuration(), 0f);
        assertEquals(3, track.getInfo().count);

        // A static channel yields one segment at its position with the channel's resource handle;
        // a position of negative infinity yields none.
        ArrayList segments = track.getSegments();
        assertEquals(1, segments.size());
        assertEquals(12f, ((Segment) segments.get(0)).position, 0f);
        assertSame(timeline.resources.getHandle(1), ((Segment) segments.get(0)).handle);
        timeline.positions[1] = Float.NEGATIVE_INFINITY;
        assertTrue(track.getSegments().isEmpty());

        // Only the track's own channel gets the velocity, and resetCaches sets the secondary cache
        // to positive infinity.
        track.setInitialVelocity(2f);
        assertEquals(2f, timeline.velocities[1], 0f);
        assertEquals(0f, timeline.velocities[0], 0f);
        track.resetCaches();
        assertEquals(Float.POSITIVE_INFINITY, ((CachedValue) timeline.secondaryCaches.second).value, 0f);
    }
}
