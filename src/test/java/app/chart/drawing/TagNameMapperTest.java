/*
 * TagNameMapper maps the local names of drawing elements to kind numbers. While an XmlReader walks
 * a document, it logs unsupported or unexpected tags to the engine log, which DrawingLog captures
 * here.
 */
package app.chart.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chart.TagNameMapper;
import app.chart.XmlReader;
import app.common.QualifiedName;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class TagNameMapperTest {
    @Test
    public void mapsDrawingTagNamesToKinds() {
        // Names and kinds are paired by index.
        String[] names = {"sp", "wsp", "cxnSp", "lockedCanvas", "wpc", "grpSp", "wgp", "spTree", "chart", "relIds", "pic", "graphicFrame"};
        int[] kinds = {0, 8, 1, 5, 10, 3, 9, 4, 6, 7, 2, 12};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], kinds[i], TagNameMapper.getTagKind(names[i]));
        }
        try {
            // Matching is case-sensitive: "SP" is rejected even though "sp" is known.
            TagNameMapper.getTagKind("SP");
            throw new AssertionError("an unknown name must throw");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void warnsAboutUnexpectedAndUnsupportedTags() {
        DrawingLog log = DrawingLog.start();
        try {
            XmlReader reader = new XmlReader(new ByteArrayInputStream("<a><b><c/></b><d/><e/></a>".getBytes(StandardCharsets.UTF_8)));
            reader.nextChild(0, "a");
            // Reporting b as unsupported also skips its subtree, since the next child found is d,
            // not c.
            TagNameMapper.reportUnsupportedTag(reader);
            assertTrue(log.contains("Tag with name 'b' is not supported."));
            reader.nextChild(0, "a");
            assertEquals("d", ((QualifiedName) reader.current).getName());
            TagNameMapper.reportUnexpectedTag(reader);
            assertTrue(log.contains("Tag or attribute with name 'd' is unexpected."));
            // Skipping d moves the reader past it, so the next child is e.
            TagNameMapper.skipUnexpectedTag(reader);
            reader.nextChild(0, "a");
            assertEquals("e", ((QualifiedName) reader.current).getName());
        } finally {
            log.stop();
        }
    }
}
