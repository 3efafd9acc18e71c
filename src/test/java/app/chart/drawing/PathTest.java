/*
 * Covers the pieces that build paths. MoveToPath writes its point as XML, resolves it against
 * guide values and copies itself. PathWriter flattens a PathGeometry's figures into path commands
 * and integer coordinates. PathCommand reports how many points each command type takes.
 */
package app.chart.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.chart.Coordinate;
import app.chart.MoveToPath;
import app.chart.PathCommand;
import app.chart.PathContext;
import app.chart.PathPoint;
import app.chart.PathWriter;
import app.chart.XmlWriter;
import app.common.CubicSegment;
import app.common.PathFigure;
import app.common.PathGeometry;
import app.common.PolylineSegment;
import graphics.Points;
import java.util.ArrayList;
import org.junit.Test;

public class PathTest {
    @Test
    public void moveToWritesAppliesAndCopies() {
        // The x is a literal number, and the y names a guide that is resolved only when the move
        // is applied.
        MoveToPath move = new MoveToPath(new PathPoint("10", "g1"));
        XmlWriter writer = new XmlWriter();
        move.write(writer);
        assertEquals("<a:moveTo><a:pt x=\"10\" y=\"g1\"/></a:moveTo>", writer.out.toString());

        PathContext context = new PathContext();
        context.guides.put("g1", 5.0d);
        PathFigure figure = new PathFigure();
        // apply looks up g1 in the guide map and gets 5, so the current point becomes (10, 5) and
        // no segment is added.
        move.apply(context, figure);
        assertEquals(Points.of(10, 5), context.current);
        assertTrue(figure.segments.isEmpty());

        // The copy is deep: it gets its own point object. Copying a move that has no point leaves
        // the point null.
        MoveToPath copy = (MoveToPath) move.copy();
        assertNotSame(move, copy);
        assertNotSame(move.point, copy.point);
        assertEquals("g1", copy.point.y);
        assertEquals(null, ((MoveToPath) new MoveToPath().copy()).point);
    }

    @Test
    public void flattensFiguresIntoCommandsAndCoordinates() {
        PathGeometry geometry = new PathGeometry();
        PathFigure figure = new PathFigure();
        PolylineSegment lines = new PolylineSegment();
        // The backing array and the size are set directly; size says how many of the items are in
        // use.
        lines.points.items = new long[]{Points.of(0, 0), Points.of(10.7f, 0), Points.of(10.7f, -5.9f)};
        lines.points.size = 3;
        CubicSegment cubic = new CubicSegment();
        cubic.start = Points.of(10.7f, -5.9f);
        cubic.control1 = Points.of(20, 1);
        cubic.control2 = Points.of(30, 2);
        cubic.end = Points.of(40, 3);
        figure.segments.add(lines);
        figure.segments.add(cubic);
        figure.closed = true;
        PathFigure open = new PathFigure();
        PolylineSegment one = new PolylineSegment();
        one.points.items = new long[]{Points.of(1, 1)};
        one.points.size = 1;
        open.segments.add(one);
        geometry.path.figures.add(figure);
        geometry.path.figures.add(open);

        PathWriter writer = new PathWriter(0);
        writer.finish(geometry);
        StringBuilder kinds = new StringBuilder();
        for (Object c : writer.commands) {
            // Each command prints as its type followed by its count with no separator, so "31"
            // means type 3 with count 1.
            kinds.append(((PathCommand) c).type).append(((PathCommand) c).count).append(' ');
        }
        assertEquals("20 01 01 01 11 31 20 40 ", kinds.toString());
        // Coordinates are truncated toward zero: 10.7 becomes 10 and -5.9 becomes -5. The cubic's
        // start repeats the polyline's last point, so (10, -5) appears twice, and the open figure
        // adds its single point (1, 1) at the end.
        int[] expected = {0, 0, 10, 0, 10, -5, 10, -5, 20, 1, 30, 2, 40, 3, 1, 1};
        ArrayList<?> points = writer.points;
        assertEquals(expected.length, points.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((Coordinate) points.get(i)).value);
        }
    }

    @Test
    public void pointCountsPerCommandType() {
        // The result depends on both type and count: type 1 with count 2 needs 6 points, type 2
        // needs 1 even with count 0, and type 175 needs none.
        assertEquals(6, new PathCommand(1, 2).getNumberPoints());
        assertEquals(1, new PathCommand(2, 0).getNumberPoints());
        assertEquals(3, new PathCommand(162, 3).getNumberPoints());
        assertEquals(0, new PathCommand(175, 4).getNumberPoints());
        assertEquals(2, new PathCommand(182, 2).getNumberPoints());
        assertEquals("PathType: 1, Count: 2", new PathCommand(1, 2).toString());
        // A default command and the types 5 and 160 are not recognized, and each throws
        // IllegalStateException with the same message.
        for (PathCommand bad : new PathCommand[]{new PathCommand(), new PathCommand(5, 1), new PathCommand(160, 1)}) {
            try {
                bad.getNumberPoints();
                throw new AssertionError("type " + bad.type + " must throw");
            } catch (IllegalStateException e) {
                assertEquals("Unrecognized command in geometry path.", e.getMessage());
            }
        }
    }
}
