/*
 * Unit-checks several small value types. SplitNode packs a float position and a tag into its key
 * through PackedFloat and links to parent, neighbour and sibling nodes; it inserts, searches
 * leaves and reports bounds and flags. The remaining tests cover Attributes equality and hashing,
 * copy behaviour of NumberValue, ValueRange, ElementList and Entry, fixed-value nodes, and
 * CellBlock's style, font and cache factories.
 */
package app.chart.layout;

import static org.junit.Assert.*;

import app.chart.*;
import app.util.PackedFloat;
import java.util.ArrayList;
import org.junit.Test;

public class SmallValuesTest {

    private static float position(SplitNode n) {
        // Only the low 32 bits of the key are kept and read as float bits, which is where the
        // packed position lives.
        return Float.intBitsToFloat((int) n.key);
    }

    @Test
    public void splitChain() {
        SplitNode one = new SplitNode();
        // One sits at 1 with tag 7. After 3 is inserted, 2 goes between them, becoming a child of
        // three and three's previous node, and it takes the tag 7. Inserting an existing position,
        // 3 or 1, returns null.
        one.key = PackedFloat.pack(1f, 7);
        SplitNode three = one.insertRight(3f);
        SplitNode two = one.insertRight(2f);
        assertEquals(2f, position(two), 0f);
        assertSame(three, two.parentNode);
        assertSame(two, three.prevNode);
        assertEquals(7, PackedFloat.getTag(two.key));
        assertNull(one.insertRight(3f));
        assertNull(one.insertLeft(1f));
        // With no lower neighbour yet, 0.5 becomes a child of one.
        SplitNode half = one.insertLeft(0.5f);
        assertSame(one, half.parentNode);
        // with a lower neighbour the insert goes between the two
        assertNull(one.insertLeft(0.25f));
        assertEquals(0.75f, position(one.insertLeft(0.75f)), 0f);

        // Bounds default to NONE. Once a next node is set, lowerBound returns maxLimit. rightBound
        // returns leftLimit when the next node has kind 5 and NONE when it has kind 2.
        assertSame(Bound.NONE, three.lowestBound());
        assertSame(Bound.NONE, one.lowerBound());
        one.maxLimit = new Bound(4f);
        one.nextNode = three;
        assertSame(one.maxLimit, one.lowerBound());
        one.leftLimit = new Bound(1f);
        three.kind = 5;
        assertSame(one.leftLimit, one.rightBound());
        three.kind = 2;
        assertSame(Bound.NONE, one.rightBound());
        // 6 is 2 + 4, so both flag bits read as set.
        one.flags = 6;
        assertTrue(one.isFlag2Set() && one.isFlag4Set());
    }

    @Test
    public void leafSearch() {
        // From a kind-3 leaf, the previous leaf is the parent's sibling, not the leaf's own
        // sibling. The next leaf is nextNode, and a node with no links has none.
        SplitNode top = new SplitNode();
        SplitNode mid = new SplitNode();
        SplitNode leaf = new SplitNode();
        SplitNode other = new SplitNode();
        leaf.parentNode = mid;
        mid.parentNode = top;
        mid.siblingNode = other;
        leaf.siblingNode = new SplitNode();
        leaf.kind = 3;
        assertSame(other, leaf.findPrevLeaf());
        leaf.nextNode = new SplitNode();
        assertSame(leaf.nextNode, leaf.findNextLeaf());
        assertNull(top.findNextLeaf());
    }

    @Test
    public void attributes() {
        // 2.5 seconds give 50 ticks, twenty per second in this case.
        Attributes a = new Attributes(7, 2.5, 3);
        assertEquals(50, a.ticks);
        assertEquals(2.5, a.getSeconds(), 0);
        assertTrue(a.isSpecial());
        Attributes b = a.duplicate();
        // The marked flag is ignored by sameAs and hashCode, while count takes part in both.
        b.marked = true;
        assertTrue(a.sameAs(b));
        assertEquals(a.hashCode(), b.hashCode());
        b.count = 1;
        assertFalse(a.sameAs(b));
        assertNotEquals(a.hashCode(), b.hashCode());
    }

    @Test
    public void valuesAndCopies() {
        NumberValue x = new NumberValue();
        // 0.1 + 0.2 is not exactly 0.3 in double arithmetic, yet the two values are equal with
        // equal hashes, so the comparison allows a small difference. A difference of 0.0001 is
        // already too large.
        x.number = 0.1 + 0.2;
        NumberValue y = (NumberValue) x.copy();
        y.number = 0.3;
        assertEquals(x, y);
        assertEquals(x.hashCode(), y.hashCode());
        y.number = 0.3001;
        assertNotEquals(x, y);
        assertNotEquals(x, null);
        assertEquals(3, x.getKind());

        ValueRange range = new ValueRange();
        range.label = "r";
        // The copy has its own endValue but shares the label reference.
        ValueRange rc = range.copy();
        rc.endValue = 9;
        assertEquals(0, range.endValue, 0);
        assertSame(range.label, rc.label);

        ElementList list = new ElementList();
        list.items = new ArrayList();
        ListItem item = new ListItem();
        list.items.add(item);
        // deepCopy creates both a new list and a new item.
        ElementList deep = list.deepCopy();
        assertEquals(1, deep.items.size());
        assertNotSame(item, deep.items.get(0));
        assertNotSame(list.items, deep.items);

        Entry source = new Entry();
        source.value = "v";
        // Copying an EntryCopy yields another EntryCopy carrying the source's value.
        Entry copy = new EntryCopy(source).copy();
        assertTrue(copy instanceof EntryCopy);
        assertEquals("v", copy.value);

        assertEquals(1, new FixedOneNode().getValue());
        assertEquals(14, new FixedValueNode().getValue());
    }

    @Test
    public void slotsAndBlocks() {
        assertNull(Slot.DEFAULT.root);

        // The style has the standard kind and the font takes the block's index. The cache holds
        // the builder's last content, "b", the block's source and a back reference to the block.
        CellBlock block = new CellBlock(new BlockContainer());
        block.index = 1;
        block.source = "src";
        block.builder = new FontBuilder();
        block.builder.contents.add("a");
        block.builder.contents.add("b");
        assertEquals(StyleKinds.standard, block.createStyle().kind);
        assertEquals(1, block.createFont(null).index);
        BlockCache cache = block.createCache();
        assertEquals("b", cache.content);
        assertEquals("src", cache.data.source);
        assertSame(block, cache.block);
    }
}
