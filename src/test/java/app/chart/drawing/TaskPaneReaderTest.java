/*
 * Builds an in-memory package that maps part names to bytes. Relationship parts link the sheet to
 * task panes, the panes to a web extension, and the extension to a snapshot image. The test then
 * checks what TaskPaneReader.readTaskPanes stores on the Worksheet. PartReader gets the part map,
 * the name of the sheet part and the sheet to fill.
 */
package app.chart.drawing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.chart.Binding;
import app.chart.ExtensionReference;
import app.chart.PartReader;
import app.chart.Property;
import app.chart.TaskPane;
import app.chart.TaskPaneReader;
import app.chart.WebExtension;
import app.chart.Worksheet;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.junit.Test;

public class TaskPaneReaderTest {
    /**
     * Namespace of the r:id and r:embed attributes, which point at relationship ids.
     */
    private static final String R = "http://schemas.openxmlformats.org/officeDocument/2006/relationships";
    private final HashMap<String, byte[]> parts = new HashMap<>();

    private void put(String name, String xml) {
        parts.put(name, xml.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Builds a relationships part that holds a single relationship.
     */
    private static String rels(String id, String type, String target) {
        return "<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">"
                + "<Relationship Id=\"" + id + "\" Type=\"" + type + "\" Target=\"" + target + "\"/></Relationships>";
    }

    @Test
    public void readsTaskPanesAndTheirWebExtension() throws Exception {
        put("xl/worksheets/sheet1.xml", "<worksheet/>");
        // The target is relative to the sheet's folder and resolves to
        // xl/webextensions/taskpanes.xml.
        put("xl/worksheets/_rels/sheet1.xml.rels", rels("rId3",
                "http://schemas.microsoft.com/office/2011/relationships/webextensiontaskpanes", "../webextensions/taskpanes.xml"));
        // The first pane carries every attribute, an unknown child that is skipped, and a
        // reference through rId1. The second pane has only a row.
        put("xl/webextensions/taskpanes.xml", "<wetp:taskpanes xmlns:wetp=\"urn:tp\" xmlns:r=\"" + R + "\">"
                + "<wetp:taskpane dockstate=\"Left\" visibility=\"1\" width=\"350.5\" row=\"4\" locked=\"0\">"
                + "<wetp:other/><wetp:webextensionref r:id=\"rId1\"/></wetp:taskpane><wetp:taskpane row=\"7\"/></wetp:taskpanes>");
        put("xl/webextensions/_rels/taskpanes.xml.rels", rels("rId1", "urn:we", "webextension1.xml"));
        // The unknown we:x inside alternateReferences is ignored, and the property without a value
        // still counts. This gives one alternate reference and two properties.
        put("xl/webextensions/webextension1.xml", "<we:webextension xmlns:we=\"urn:we\" xmlns:r=\"" + R + "\" id=\"{A1}\" frozen=\"1\">"
                + "<we:reference id=\"wa1\" version=\"1.0\" store=\"en-US\" storeType=\"OMEX\"/>"
                + "<we:alternateReferences><we:reference id=\"wa2\" version=\"2.0\"/><we:x/></we:alternateReferences>"
                + "<we:properties><we:property name=\"k\" value=\"v\"/><we:property name=\"n\"/></we:properties>"
                + "<we:bindings><we:binding id=\"b1\" type=\"Table\" appref=\"ref1\"/></we:bindings>"
                + "<we:snapshot r:embed=\"rId2\"/></we:webextension>");
        // The snapshot's rId2 resolves to xl/media/image1.png, whose bytes become the snapshot
        // data.
        put("xl/webextensions/_rels/webextension1.xml.rels", rels("rId2", "urn:image", "../media/image1.png"));
        parts.put("xl/media/image1.png", new byte[]{9, 8, 7});

        Worksheet sheet = new Worksheet();
        TaskPaneReader.readTaskPanes(new PartReader(parts, "xl/worksheets/sheet1.xml", sheet));

        assertEquals(2, sheet.taskPanes.items.size());
        TaskPane pane = (TaskPane) sheet.taskPanes.items.get(0);
        // Attributes are converted: width parses as a double, locked "0" is false, visibility "1"
        // is true and dockstate "Left" maps to 1.
        assertEquals(4, pane.row);
        assertEquals(350.5d, pane.width, 0d);
        assertFalse(pane.locked);
        assertTrue(pane.visible);
        assertEquals(1, pane.dockState);
        WebExtension ext = pane.webExtension;
        assertEquals("{A1}", ext.id);
        assertTrue(ext.frozen);
        ExtensionReference ref = (ExtensionReference) ext.reference;
        assertEquals("wa1", ref.id);
        assertEquals("OMEX", ref.storeType);
        assertEquals(1, ext.alternateReferences.items.size());
        assertEquals("2.0", ((ExtensionReference) ext.alternateReferences.items.get(0)).version);
        assertEquals(2, ext.properties.items.size());
        assertEquals("v", ((Property) ext.properties.items.get(0)).value);
        Binding binding = (Binding) ext.bindings.items.get(0);
        assertEquals("ref1", binding.appReference);
        // Binding type "Table" maps to 1.
        assertEquals(1, binding.type);
        assertArrayEquals(new byte[]{9, 8, 7}, ext.snapshot.data);
        TaskPane second = (TaskPane) sheet.taskPanes.items.get(1);
        assertEquals(7, second.row);
        // A pane without a reference still gets a web extension, and its property list is empty.
        assertTrue(second.webExtension.properties.items.isEmpty());
    }

    @Test
    public void sheetWithoutTaskPanesReadsNothing() {
        // When the sheet has no relationships part, the read adds no panes and does not throw.
        put("xl/worksheets/sheet1.xml", "<worksheet/>");
        Worksheet sheet = new Worksheet();
        TaskPaneReader.readTaskPanes(new PartReader(parts, "xl/worksheets/sheet1.xml", sheet));
        assertTrue(sheet.taskPanes.items.isEmpty());
    }
}
