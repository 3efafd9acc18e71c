/*
 * Drives PositionResolver.findPosition on hand-built trees: sections (a Container or TableNode)
 * under a root Block, holding paragraphs whose height is a line count. Each test then checks where
 * the content was split, what moved to the next or a new section, and which nodes are marked laid
 * out. Other cases cover closing groups, tracked fragments and fields, content flowing back from a
 * later section, and the rules resolveTarget uses to choose a target.
 */
package app.chart.layout;

import static org.junit.Assert.*;

import app.chart.*;
import org.junit.Test;

public class PositionResolverTest {

    private final Block root = new Block();

    private Container section() {
        // The Document is attached once, when the first section is created.
        if (root.document == null) {
            root.document = new Document();
        }
        Container c = new Container();
        root.appendChild(c);
        return c;
    }

    /**
     * offset and length give the paragraph's text range, and height gives its line count; every
     * paragraph gets its own Rules owner.
     */
    private static Element paragraph(Parent p, int offset, int length, int lines) {
        Element e = new Element(4);
        e.owner = new Rules();
        e.offset = offset;
        e.length = length;
        e.height = lines;
        p.appendChild(e);
        return e;
    }

    @Test
    public void overflowMovesToNextSection() {
        Container first = section();
        Container second = section();
        // With a limit of 10, a and b take 4 + 4 = 8 lines. Adding c would make 12, so c moves to
        // the start of the second section. The extent, 70, is where b ends: 40 + 30.
        Element a = paragraph(first, 0, 40, 4);
        Element b = paragraph(first, 40, 30, 4);
        Element c = paragraph(first, 70, 20, 4);
        PositionResolver r = new PositionResolver();

        assertFalse(r.findPosition(first, 10, false, false));

        assertTrue(r.linked);
        assertSame(b, first.lastChild);
        assertSame(c, second.firstChild);
        assertTrue(a.isLaidOut() && b.isLaidOut());
        assertEquals(70, r.getExtent());
    }

    @Test
    public void lastSectionGetsContinuation() {
        Container only = section();
        paragraph(only, 0, 10, 3);
        Element b = paragraph(only, 10, 10, 3);
        Element c = paragraph(only, 20, 10, 3);

        // Lines run 3 + 3 = 6, and c would make 9, which exceeds 8. With no following section, a
        // new one is appended to the root to hold c.
        assertFalse(new PositionResolver().findPosition(only, 8, false, false));

        assertSame(b, only.lastChild);
        assertNotSame(only, root.lastChild);
        assertSame(c, ((Parent) root.lastChild).firstChild);
    }

    @Test
    public void closingGroupExtentUsesPreviousNode() {
        Container only = section();
        // The group's extent is 50, the end of the paragraph before it, and the group becomes the
        // resolver's anchor.
        paragraph(only, 0, 50, 1);
        Group g = closingGroup(only, 50);
        PositionResolver r = new PositionResolver();

        assertFalse(r.findPosition(only, 100, false, false));

        assertSame(g, r.anchor);
        assertEquals(50, r.getExtent());
    }

    @Test
    public void resolveTargetRules() {
        Container body = section();
        Element e = paragraph(body, 0, 1, 1);
        PositionResolver r = new PositionResolver();
        r.node = body;
        // In a plain body, the first paragraph becomes the target with state 1. In the table
        // below, the cell's rules set sectionTypes 2, so the target is dropped with state 2. An
        // Anchored node makes resolveTarget throw.
        r.context = new PropertyValue(body);
        r.resolveTarget();
        assertSame(e, r.target);
        assertEquals(1, r.state);

        // a table section drops a target its rules do not allow there
        TableNode table = new TableNode();
        root.appendChild(table);
        Element cell = paragraph(table, 0, 1, 1);
        ((Rules) cell.owner).matcher.sectionTypes = 2;
        r.node = table;
        r.context = new PropertyValue(table);
        r.state = 0;
        r.resolveTarget();
        assertNull(r.target);
        assertEquals(2, r.state);

        r.node = new Anchored(64);
        r.state = 0;
        try {
            r.resolveTarget();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void fragmentsAndFields() {
        Container only = section();
        // Both fragments share one registry, one of them deferred. After resolving, the registry
        // is empty, both paragraphs are laid out, and the field is no longer dirty with
        // updateFlags 10.
        only.settings.tracking = true;
        Element a = paragraph(only, 0, 10, 1);
        Element b = paragraph(only, 10, 10, 1);
        Fragment now = new Fragment();
        now.id = "now";
        now.node = a;
        now.registry.put("now", now);
        a.fragment = now;
        Fragment later = new Fragment();
        later.id = "later";
        later.deferred = true;
        later.node = b;
        later.registry = now.registry;
        later.registry.put("later", later);
        b.fragment = later;
        FieldNode field = new FieldNode();
        field.owner = new Rules();
        only.appendChild(field);

        assertFalse(new PositionResolver().findPosition(only, 10, false, false));

        assertTrue(now.registry.isEmpty());
        assertTrue(a.isLaidOut() && b.isLaidOut());
        assertFalse(field.dirty);
        assertEquals(10, field.updateFlags);
    }

    @Test
    public void untrackedFieldBeforeParagraph() {
        // Without tracking, a field ahead of the paragraph is laid out along with it, and the
        // paragraph stays last in the section.
        Container only = section();
        FieldNode field = new FieldNode();
        field.owner = new Rules();
        only.appendChild(field);
        Element a = paragraph(only, 0, 10, 1);

        assertFalse(new PositionResolver().findPosition(only, 10, false, false));

        assertSame(a, only.lastChild);
        assertTrue(field.isLaidOut() && a.isLaidOut());
        assertFalse(field.dirty);
    }

    @Test
    public void laterContentFlowsBack() {
        // The first section has 4 lines of room left under the limit of 10. b fits there, giving 8
        // lines, so it moves back; c would make 12, so it stays in the second section.
        Container first = section();
        Container second = section();
        Element a = paragraph(first, 0, 1, 4);
        Element b = paragraph(second, 1, 1, 4);
        Element c = paragraph(second, 2, 1, 4);

        assertFalse(new PositionResolver().findPosition(first, 10, false, false));

        assertSame(a, first.firstChild);
        assertSame(b, first.lastChild);
        assertSame(c, second.firstChild);
        assertSame(c, second.lastChild);
    }
    /**
     * The group holds one inline node whose copyNode returns the same instance, so any copy made
     * during a split is that node itself.
     */
    private static Group closingGroup(Parent p, int offset) {
        Group g = new Group();
        g.owner = new Rules();
        g.closing = true;
        g.offset = offset;
        g.length = 1;
        g.appendChild(new InlineNode(21779) {
            public InlineNode copyNode() {
                return this;
            }

            public String getText() {
                return "";
            }
        });
        p.appendChild(g);
        return g;
    }

    @Test
    public void trackedBodyWithClosingGroup() {
        // With tracking on, the paragraph and the closing group stay in place, in order.
        Container only = section();
        only.settings.tracking = true;
        Element a = paragraph(only, 0, 10, 1);
        Group g = closingGroup(only, 10);

        assertFalse(new PositionResolver().findPosition(only, 10, false, false));

        assertSame(a, only.firstChild);
        assertSame(g, only.lastChild);
        assertTrue(a.isLaidOut());
    }

    @Test
    public void lastTableKeepsRowsThatDoNotFit() {
        // When the table is the root's last child, the row b stays in it even though 3 + 3 lines
        // exceed 4, and no new section is appended.
        section();
        TableNode table = new TableNode();
        root.appendChild(table);
        Element a = paragraph(table, 0, 10, 3);
        Element b = paragraph(table, 10, 10, 3);

        assertFalse(new PositionResolver().findPosition(table, 4, false, false));

        assertSame(a, table.firstChild);
        assertSame(b, table.lastChild);
        assertSame(table, root.lastChild);
    }
}
