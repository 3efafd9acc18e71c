/*
 * Feeds one office-namespace extrusion element to VmlShapeReader.readShapeAttributes and checks
 * the numbered properties it stores in a shared Table and the warnings a DrawingLog captures. Each
 * test builds the XML from an attribute string, so successive reads within a test add to the same
 * table. The log is started with each test instance and stopped after each test.
 */
package app.chart.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.chart.Table;
import app.chart.VmlShapeReader;
import app.chart.XmlReader;
import app.common.ColorFormat;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.After;
import org.junit.Test;

public class VmlShapeReaderTest {
    /**
     * Collects the reader's warnings from construction until stopLog runs after the test, so each
     * test sees only its own messages.
     */
    private final DrawingLog log = DrawingLog.start();
    private final Table shape = new Table();

    @After
    public void stopLog() {
        log.stop();
    }

    private void read(String attributes) {
        // The o prefix is bound on the element itself, so every attribute string read here is
        // parsed against the office namespace.
        String xml = "<o:extrusion xmlns:o=\"urn:schemas-microsoft-com:office:office\" " + attributes + "/>";
        VmlShapeReader.readShapeAttributes(shape, new XmlReader(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
    }

    private Object prop(int key) {
        return shape.properties.get(key);
    }

    @Test
    public void readsAttributesIntoNumberedProperties() {
        // Worked values from the expectations: 50% becomes 32768, half of 65536. Angles 10,20
        // become 10 × 65536 under 705 and 20 × 65536 under 704. 12pt gives 152400, which is 12 ×
        // 12700, and 1in gives 914400. The viewpoint 0.5,-0.5 gives 32768 and -32768. Orientation
        // fills 706 and 707 but leaves 708 unset. lightharsh2="0" is stored as FALSE. The log must
        // stay empty.
        read("on=\"t\" specularity=\"50%\" shininess=\"5\" foredepth=\"12pt\" backdepth=\"1in\" plane=\"ZX\" color=\"#FF0000\""
                + " rotationangle=\"10,20\" orientation=\"1,2\" viewpointorigin=\"0.5,-0.5\" render=\"wireFrame\" skewamt=\"30\""
                + " lightharsh2=\"0\" ext=\"view\" colormode=\"custom\"");
        assertEquals(Boolean.TRUE, prop(700));
        assertEquals(32768, prop(640));
        assertEquals(5, prop(642));
        assertEquals(152400, prop(644));
        assertEquals(914400, prop(645));
        assertEquals(1, prop(646));
        assertEquals(new ColorFormat(0xFFFF0000), prop(647));
        assertEquals(10 * 65536, prop(705));
        assertEquals(20 * 65536, prop(704));
        assertEquals(1, prop(706));
        assertEquals(2, prop(707));
        assertNull(prop(708));
        assertEquals(32768, prop(718));
        assertEquals(-32768, prop(719));
        assertEquals(1, prop(713));
        assertEquals(30, prop(721));
        assertEquals(Boolean.FALSE, prop(767));
        assertTrue(log.messages.isEmpty());
    }

    @Test
    public void skewAmountWarnsOnlyWhenInvalid() {
        // A fractional percent is rounded without a warning: 49.6 gives 50. A non-number stores 0
        // and logs the quoted value.
        read("skewamt=\"49.6\"");
        assertEquals(50, prop(721));
        assertFalse(log.contains("is not a valid percent value"));
        read("skewamt=\"abc\"");
        assertEquals(0, prop(721));
        assertTrue(log.contains("'abc' is not a valid percent value."));
    }

    @Test
    public void unknownNamesWarnAndBooleansAreChecked() {
        // An unsupported attribute only logs and does not stop the read of the others. lightharsh2
        // accepts "yes" as TRUE, while metal="yes" below must throw IllegalStateException.
        read("bogus=\"1\" type=\"perspective\" lightharsh2=\"yes\"");
        assertTrue(log.contains("Import of element 'bogus' is not supported"));
        assertEquals(Boolean.FALSE, prop(765));
        assertEquals(Boolean.TRUE, prop(767));
        try {
            read("metal=\"yes\"");
            throw new AssertionError("a non-boolean must throw");
        } catch (IllegalStateException expected) {
        }
    }
}
