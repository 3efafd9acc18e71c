/*
 * Builds PageRenderer objects over a 200 by 100 Table shape and checks what they derive: the
 * geometry (extent, scale and transforms), the outline path for several shape kinds, the stroke
 * and fill paints taken from line and fill settings, and the paint and layer created on demand.
 * The constructor fills in the shape, context and view shared by the tests. Each test changes
 * fields on these before constructing a renderer, because geometry and path are read straight off
 * a new renderer.
 */
package app.chart.drawing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.chart.ImageData;
import app.chart.PageRenderer;
import app.chart.RenderContext;
import app.chart.Table;
import app.chart.ViewState;
import app.common.ColorFormat;
import graphics.AngleGradient;
import graphics.ImagePaint;
import graphics.PatternPaint;
import graphics.Points;
import graphics.Rect;
import graphics.SolidPaint;
import graphics.Stroke;
import org.junit.Test;

public class PageRendererTest {
    private final Table shape = new Table();
    private final RenderContext context = new RenderContext();
    private final ViewState view = new ViewState();

    public PageRendererTest() {
        shape.size = Points.of(200, 100);
        // Width 200 goes in the low 32 bits and height 100 in the high 32 bits.
        shape.pageSize = 200L | (100L << 32);
        context.shape = shape;
        context.lineWidth = 1.0d;
    }

    /**
     * Maps a single packed point through the matrix in place and returns it.
     */
    private static long map(graphics.Matrix m, float x, float y) {
        long[] p = {Points.of(x, y)};
        m.mapPoints(p, 1);
        return p[0];
    }

    private static void assertPoint(float x, float y, long p) {
        assertEquals(x, Points.x(p), 0.01f);
        assertEquals(y, Points.y(p), 0.01f);
    }

    @Test
    public void buildsGeometryAndRectangleOutline() {
        // Zoom 2 on both axes doubles the 200 by 100 shape: the extent is 400 by 200, and the
        // transform sends the far corner (200, 100) to (400, 200).
        view.zoomX = 2;
        view.zoomY = 2;
        PageRenderer r = new PageRenderer(context, view);
        assertPoint(400, 200, r.geometry.extent);
        assertPoint(200, 100, r.geometry.scale);
        assertPoint(0, 0, map(r.geometry.transform, 0, 0));
        assertPoint(400, 200, map(r.geometry.transform, 200, 100));
        // The plain rectangle outline has six segments, and its third point is the far corner.
        assertEquals(6, r.commands.segments.length);
        assertEquals(2, r.commands.segments[0].type);
        assertEquals(4, r.commands.segments[5].type);
        assertPoint(200, 100, r.commands.points[2]);
        // The renderer draws the very commands object that the test inspects.
        assertSame(r.commands, r.renderer.path);
    }

    @Test
    public void flippedShapeGetsOneUniformScale() {
        shape.size = Points.of(300, 100);
        shape.pageSize = 100L | (100L << 32);
        // Flipping with a 300 by 100 size and a 100 by 100 page switches to fit mode 1, with a
        // uniform scale of 1 on both axes.
        shape.flipHorizontal = 1;
        PageRenderer r = new PageRenderer(context, view);
        assertEquals(1, r.geometry.fitMode);
        assertEquals(200, r.geometry.fitPadding, 0.001f);
        assertPoint(1, 1, r.geometry.scale);
    }

    @Test
    public void textFrameShrinksContentAndStrokeShrinksOutline() {
        // With property 1984 set and a text frame 40 wide, the content transform sends x 200 to
        // 158.4. The weight 4 line pulls the outline's x 200 in to 198.
        shape.properties.put(1984, 1);
        shape.textFrame = new Rect(0, 0, 40, 100);
        shape.getLineFormat().setWeight(4);
        PageRenderer r = new PageRenderer(context, view);
        assertPoint(198, 100, map(r.geometry.transform, 200, 100));
        assertPoint(158.4f, 100, map(r.geometry.contentTransform, 200, 100));
    }

    @Test
    public void roundedRectangleAndEllipseOutlines() {
        shape.shapeKind = 2;
        // A corner size of 20 starts the outline 20 down the left edge and puts the next point 10
        // along the top.
        shape.cornerSizes[1] = 20;
        PageRenderer r = new PageRenderer(context, view);
        assertPoint(0, 20, r.commands.points[0]);
        assertPoint(10, 0, r.commands.points[1]);
        assertPoint(190, 0, r.commands.points[2]);
        assertEquals(10, r.commands.segments.length);

        shape.shapeKind = 3;
        r = new PageRenderer(context, view);
        assertEquals(162, r.commands.segments[0].type);
        // The expected ellipse bounds equal a box of 200/√2 by 100/√2, about 141.42 by 70.71,
        // centred in the shape: (200 - 141.42) / 2 is 29.29 and (100 - 70.71) / 2 is 14.64.
        Rect b = r.commands.bounds;
        assertEquals(29.29f, b.x, 0.01f);
        assertEquals(14.64f, b.y, 0.01f);
        assertEquals(141.42f, b.width, 0.01f);
        assertEquals(70.71f, b.height, 0.01f);

        shape.shapeKind = 20;
        r = new PageRenderer(context, view);
        assertPoint(200, 100, r.commands.points[1]);
    }

    @Test
    public void strokeFollowsLineFormat() {
        // A line width of 0.05 still yields a stroke width of 0.14. The defaults are solid black,
        // join 1, compound bands from 0 to 1, start cap 2 and cap mode 2.
        context.lineWidth = 0.05d;
        PageRenderer r = new PageRenderer(context, view);
        Stroke s = r.getStrokeStyle();
        assertTrue(s.paint instanceof SolidPaint);
        assertEquals(ColorFormat.BLACK, ((SolidPaint) s.paint).color);
        assertEquals(1, s.join);
        assertEquals(0.14f, s.width, 1e-6f);
        assertArrayEquals(new float[]{0, 1}, s.compound, 0f);
        assertEquals(2, s.startCap);
        assertEquals(2, s.capMode);
        // A stroke that exists is cached on the renderer and returned again on later calls.
        assertSame(s, r.getStrokeStyle());

        // These settings switch the paint to a pattern and set join 2, dash {4, 3, 1, 3}, inner
        // compound bands at 0.6 and 0.8, end cap 1 and cap mode 0.
        shape.setProperty(462, 2);
        shape.setProperty(461, 2);
        shape.setProperty(471, 8);
        shape.setProperty(452, 1);
        shape.getLineFormat().setCapStyle(1);
        s = new PageRenderer(context, view).getStrokeStyle();
        assertTrue(s.paint instanceof PatternPaint);
        assertEquals(2, s.join);
        assertArrayEquals(new float[]{0, 0.6f, 0.8f, 1}, s.compound, 0f);
        assertArrayEquals(new float[]{4, 3, 1, 3}, s.dashPattern, 0f);
        assertEquals(1, s.endCap);
        assertEquals(0, s.capMode);
    }

    @Test
    public void strokeAbsentOrInvalid() {
        // A missing stroke is not cached: once the line is visible again, the same renderer
        // returns one.
        shape.getLineFormat().setVisible(false);
        PageRenderer r = new PageRenderer(context, view);
        assertNull(r.getStrokeStyle());
        shape.getLineFormat().setVisible(true);
        assertTrue(r.getStrokeStyle() != null);

        // Join style 3 makes building the stroke throw IllegalArgumentException.
        shape.setProperty(462, 3);
        try {
            new PageRenderer(context, view).getStrokeStyle();
            throw new AssertionError("join style 3 must throw");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void fillByType() {
        PageRenderer r = new PageRenderer(context, view);
        graphics.Paint solid = r.getFillStyle();
        // The default fill is solid white and is cached in the same way as the stroke.
        assertEquals(ColorFormat.WHITE, ((SolidPaint) solid).color);
        assertSame(solid, r.getFillStyle());

        shape.fill.on = false;
        assertNull(new PageRenderer(context, view).getFillStyle());
        shape.fill.on = true;
        // Shape kind 32 gets no fill even with the fill on. The kind is reset to 0 so that the
        // later cases get a fill.
        shape.shapeKind = 32;
        assertNull(new PageRenderer(context, view).getFillStyle());
        shape.shapeKind = 0;

        // picture fill, 50x50 image in a 200x100 box, keeping aspect: scale 4 on both axes
        shape.fill.fillType = 3;
        shape.fill.keepAspect = true;
        shape.fill.image = new ImageData();
        // The image bytes carry only a PNG header that gives a size of 50 by 50.
        shape.fill.image.data = png(50, 50);
        ImagePaint picture = (ImagePaint) new PageRenderer(context, view).getFillStyle();
        assertEquals(4, picture.mode);
        assertEquals(4, picture.transform.a, 1e-5f);
        assertEquals(4, picture.transform.d, 1e-5f);

        // an isolated shape's image fill of type 2 is stretched over the 200x100 geometry
        shape.fill.fillType = 2;
        PageRenderer isolated = new PageRenderer(context, view);
        // isolated is set after construction and still takes effect, so the fill is built on the
        // first getFillStyle call. Stretching 50 by 50 over 200 by 100 gives 200 / 50 = 4 across
        // and 100 / 50 = 2 down.
        isolated.isolated = true;
        picture = (ImagePaint) isolated.getFillStyle();
        assertEquals(4, picture.getMatrix().a, 1e-5f);
        assertEquals(2, picture.getMatrix().d, 1e-5f);

        shape.fill.fillType = 4;
        shape.fill.backColor = ColorFormat.BLACK;
        // The fill opacity of 0.5 becomes the gradient's alpha.
        shape.fill.opacity = 0.5d;
        AngleGradient gradient = (AngleGradient) new PageRenderer(context, view).getFillStyle();
        assertEquals(1, gradient.mode);
        assertEquals(0.5f, gradient.alpha, 0f);
        context.size = Points.of(200, 100);
        // Once the context has a frame size whose y is 0, the renderer returns no fill.
        context.frameSize = Points.of(200, 0);
        assertNull(new PageRenderer(context, view).getFillStyle());
    }

    @Test
    public void layerAndPaintAreCreatedOnceAndResetKeepsThem() {
        PageRenderer r = new PageRenderer(context, view);
        graphics.PaintState paint = r.getPaint();
        // The paint state starts out disabled.
        assertFalse(paint.enabled);
        graphics.Layer layer = r.getLayer();
        // getLayer registers one layer that holds the renderer's paint, stroke and fill.
        assertEquals(1, r.registry.layers.size());
        assertSame(layer, r.registry.layers.get(0));
        assertSame(paint, layer.surface.handle.paints.get(0));
        assertSame(r.getStrokeStyle(), layer.stroke);
        assertSame(r.getFillStyle(), layer.fill);
        r.valid = true;
        // reset clears the paint cache and the valid flag but keeps the layer, so getLayer returns
        // the same layer afterwards.
        r.reset();
        assertNull(r.paintCache);
        assertFalse(r.valid);
        assertSame(layer, r.getLayer());
    }

    /**
     * Writes only the first 24 bytes of a PNG: the signature, the IHDR chunk length and type, then
     * width and height as big-endian ints at offsets 16 and 20. Only the low two bytes of each are
     * set, so sizes must stay below 65536.
     */
    static byte[] png(int w, int h) {
        byte[] d = new byte[24];
        byte[] head = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R'};
        System.arraycopy(head, 0, d, 0, head.length);
        d[18] = (byte) (w >> 8);
        d[19] = (byte) w;
        d[22] = (byte) (h >> 8);
        d[23] = (byte) h;
        return d;
    }
}
