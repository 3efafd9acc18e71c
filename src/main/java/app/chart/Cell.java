/*
 * Holds one chart cell's attributes and routes attribute reads and writes through get(), so a cell
 * built with a parent acts as a view onto the parent's fields while keeping its own style sheet
 * context for lookupAttribute. Setters come in pairs: setX throws on an out-of-range value,
 * trySetX quietly ignores it. isSameAs compares the resolved values field by field, and hashCode
 * mixes most of the same values, reducing the style index to a default-or-not flag.
 * copyWithWorkbook clones a cell for another workbook, copying series and format and dropping the
 * cached renderer.
 */
package app.chart;

import app.chart.render.CellRenderHelper;
import app.core.Hashes;
import app.core.Numbers;
import app.core.Options;
import app.core.Util;

public final class Cell implements CellAttributes, Cloneable {
    // Attributes are read from and written to the parent cell when one is set.
    private Cell get() {
        Cell parent = this.parent;
        return parent == null ? this : parent;
    }

    public String text = "";
    public boolean hidden;
    public boolean locked;
    public String label = "";
    public int width = 1;
    public int indent;
    public boolean shrinkToFit;
    public boolean wrapped;
    public int position;
    public boolean merged;
    public DataSet series = new DataSet();
    public TextStyle format = new TextStyle();
    public int length;
    /**
     * A value of -1 means no table; getListItem returns null for any negative or out-of-range
     * index.
     */
    public int listIndex = -1;
    public int rotation;
    public int spacing;
    public int alignment;
    public int type;
    /**
     * hashCode treats 12287 as the default style index.
     */
    public int styleIndex = 12287;
    public Workbook workbook;
    public StyleSheet context;
    public Cell parent;

    /**
     * The level becomes the length only when it is 0 through 8, else 0, but position is always
     * level minus one without a check; for level 3, length is 3 and position is 2, so isNotLast is
     * false.
     */
    public Cell(Workbook workbook, int level) {
        this.workbook = workbook;
        this.length = isValidLevel(level) ? level : 0;
        position = level - 1;
    }

    /**
     * A child shares the parent's workbook and sets only parent and context; its own attribute
     * fields keep their defaults and are bypassed by get().
     */
    public Cell(Cell parent, StyleSheet context) {
        workbook = parent.workbook;
        this.parent = parent;
        this.context = context;
    }

    public boolean isLocked() {
        return get().locked;
    }

    public static boolean isControlChar(char c) {
        // Matches the characters U+0000 through U+0008.
        return c >= 0 && c <= 0x08;
    }

    public static boolean isValidLevel(int level) {
        return level >= 0 && level < 9;
    }

    /**
     * 32767 is the largest positive short value.
     */
    public static boolean isValidWidth(int width) {
        return width >= 0 && width <= 32767;
    }

    public int getType() {
        return get().type;
    }

    public void setHidden(boolean hidden) {
        get().hidden = hidden;
    }

    public void setLocked(boolean locked) {
        get().locked = locked;
    }

    public TextStyle getFormat() {
        return get().format;
    }

    public int getStyleIndex() {
        return get().styleIndex;
    }

    /**
     * Adds base and extra twips from the resolved series and divides by 20 to get points, so 240
     * and 60 twips give 15.0.
     */
    public double getAverage() {
        return (get().series.getBaseTwips() + get().series.getExtraTwips()) / 20.0;
    }

    public void setStyleIndex(int styleIndex) {
        get().styleIndex = styleIndex;
    }

    public double getBase() {
        return get().series.getBaseTwips() / 20.0;
    }

    public int getRotation() {
        return get().rotation;
    }

    public void setRotation(int rotation) {
        get().rotation = rotation;
    }

    public boolean hasListItem() {
        return getListItem() != null;
    }

    /**
     * Falls back to 0 when the series has no number list or the list is empty.
     */
    public double getFirstValue() {
        return get().series.getNumbers() != null && get().series.getNumbers().entries.count > 0
                ? get().series.getNumbers().get(0).getValue()
                : 0;
    }

    public boolean isWrapped() {
        return get().wrapped;
    }

    public void setWrapped(boolean wrapped) {
        get().wrapped = wrapped;
    }

    public int getListIndex() {
        return get().listIndex;
    }

    public DataSet getSeries() {
        return get().series;
    }

    public int getAlignment() {
        return get().alignment;
    }

    public void setAlignment(int alignment) {
        get().alignment = alignment;
    }

    public int getPosition() {
        return get().position;
    }

    public void setPosition(int position) {
        // Accepts -1 through 8, one wider at the bottom than isValidLevel; trySetPosition checks
        // the same range but ignores bad values.
        if (position < -1 || position >= 9) {
            throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: value");
        } else {
            get().position = position;
        }
    }

    public String getLabel() {
        return get().label;
    }

    public CellRenderHelper renderer;

    public int getSpacing() {
        return get().spacing;
    }

    public void setSpacing(int spacing) {
        get().spacing = spacing;
    }

    /**
     * Doubles are compared with a 1e-10 tolerance. Style indexes are compared by resolving each against
     * its own cell's workbook styles, not by their raw values.
     */
    public boolean isSameAs(Cell cell, Options options) {
        // Both sides are read through their own get(), so child cells are compared by their
        // parents' values, while style resolution uses each cell's own workbook. The list item is
        // compared by reference, and format and series only on CellComparer.COMPARED_KEYS.
        return getType() == cell.getType()
                && Util.areEqual(getLabel(), cell.getLabel())
                && getAlignment() == cell.getAlignment()
                && getCategory() == cell.getCategory()
                && isWrapped() == cell.isWrapped()
                && getPosition() == cell.getPosition()
                && isNotLast() == cell.isNotLast()
                && getIndent() == cell.getIndent()
                && get().listIndex == cell.get().listIndex
                && getListItem() == cell.getListItem()
                && get().length == cell.get().length
                && Numbers.nearlyEqual(getFirstValue(), cell.getFirstValue(), 1e-010)
                && Numbers.nearlyEqual(getAverage(), cell.getAverage(), 1e-010)
                && Numbers.nearlyEqual(getBase(), cell.getBase(), 1e-010)
                && PropertyMap.equalOn(get().format, cell.get().format, CellComparer.COMPARED_KEYS)
                && PropertyMap.equalOn(get().series, cell.get().series, CellComparer.COMPARED_KEYS)
                && CellComparer.matches(workbook.styles.resolve(get().styleIndex, false), cell.workbook.styles.resolve(cell.get().styleIndex, false), options);
    }

    public String getText() {
        // Text is exposed only for type 65280; setType also empties it when switching to another
        // type.
        return get().getType() == 65280 ? get().text : "";
    }

    public void trySetPosition(int value) {
        if (value >= -1 && value < 9)
            get().position = value;
    }

    public Table getListItem() {
        // The index is checked against this cell's workbook table count before the table is
        // fetched.
        return get().listIndex >= 0 && get().listIndex < workbook.tables.items.size()
                ? workbook.tables.get(get().listIndex) : null;
    }

    public void setListIndex(int listIndex) {
        get().listIndex = listIndex;
    }

    public void trySetLabel(String value) {
        // Same rule as setLabel (non-null, at most 31 characters, no U+FFFF), but an invalid value
        // leaves the label unchanged.
        if (value != null && value.length() <= 31 && value.indexOf('\uFFFF') < 0)
            get().label = value;
    }

    public int getLength() {
        return get().length;
    }

    public boolean isNotLast() {
        // True unless position is length minus one; with length 3, position 2 gives false and
        // position 0 gives true.
        return get().position != (get().length - 1);
    }

    @Override
    public void reset() {
        get().format.clear();
    }

    public void trySetWidth(int value) {
        if (isValidWidth(value)) {
            get().width = value;
        }
    }

    public int getWidth() {
        return get().width;
    }

    public void setWidth(int value) {
        if (!isValidWidth(value))
            throw new IllegalArgumentException("Specified argument was out of the range of valid values.\r\nParameter name: value");
        get().width = value;
    }

    public Cell copyWithWorkbook(Workbook book) {
        Cell cell;
        try {
            // Object.clone copies fields shallowly, so the copy keeps this cell's parent and
            // context references.
            cell = (Cell) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
        cell.workbook = book;
        // Series and format are copied so edits on the copy do not reach this cell; these are this
        // cell's own objects, not its parent's.
        cell.series = (DataSet) series.copy();
        cell.format = (TextStyle) format.copy();
        // Clearing the cached renderer makes getRenderer build a new one bound to the new
        // workbook.
        cell.renderer = null;
        return cell;
    }

    public int getCategory() {
        // Types map to categories: the nine listed types give 1, 45 and 47 give 2, all others 3;
        // isSameAs and hashCode both use it.
        switch (getType()) {
            case 10:
            case 11:
            case 12:
            case 13:
            case 16:
            case 17:
            case 18:
            case 20:
            case 21:
                return 1;
            case 45:
            case 47:
                return 2;
            default:
                return 3;
        }
    }

    public CellRenderHelper getRenderer() {
        // Builds the renderer on first call and reuses it afterwards.
        if (renderer == null)
            renderer = new CellRenderHelper(this, workbook);
        return renderer;
    }

    public void setValue(double value) {
        // Creates the number list when missing, then resets and empties it so earlier entries are
        // dropped before the new one is added.
        if (get().series.getNumbers() == null) {
            get().series.setNumbers(new NumberSeries());
        }
        NumberSeries numbers = get().series.getNumbers();
        numbers.reset();
        numbers.entries.clear();
        get().series.getNumbers().add(6, value, 0);
    }

    public int getIndent() {
        return get().indent;
    }

    public void setIndent(int indent) {
        get().indent = indent;
    }

    @Override
    public void clearAttribute(int id) {
        get().format.restoreDefault(id);
    }

    @Override
    public Object getAttribute(int id) {
        return get().format.get(id);
    }

    @Override
    public void setAttribute(int id, Object value) {
        get().format.set(id, value);
    }

    @Override
    public Object lookupAttribute(int id) {
        // Without a context every id falls back to the default style; ids 60 and 70 also fall back
        // for type 23 cells, and other lookups resolve through the context.
        if (context == null) {
            return TextStyle.DEFAULT.lookup(id);
        }
        if ((id == 60 || id == 70) && getType() == 23) {
            return TextStyle.DEFAULT.lookup(id);
        }
        return StyleLookup.resolve(context, id);
    }

    public void setLabel(String label) {
        if (label == null || label.length() > 31 || label.indexOf('\uFFFF') >= 0) {
            throw new IllegalArgumentException("value");
        }
        get().label = label;
    }

    public void setType(int type) {
        // Text is cleared before the type changes, so text from a type-65280 cell does not survive
        // a switch away and back.
        if (type != 65280) {
            get().text = "";
        }
        get().type = type;
    }

    @Override
    public int hashCode() {
        // Starts from the type and folds in each value by multiplying by 397 and XORing; a null
        // label is skipped rather than hashed.
        int hash = getType();
        hash = getLabel() != null 
                ? ((hash * 397) ^ getLabel().hashCode()) : hash;
        hash = ((hash * 397) ^ getAlignment());
        hash = ((hash * 397) ^ getCategory());
        hash = ((hash * 397) ^ (isWrapped() ? 1 : 0));
        hash = ((hash * 397) ^ getPosition());
        hash = ((hash * 397) ^ (isNotLast() ? 1 : 0));
        hash = ((hash * 397) ^ getIndent());
        hash = ((hash * 397) ^ get().listIndex);
        hash = ((hash * 397) ^ get().length);
        hash = ((hash * 397) ^ Hashes.hash(getFirstValue()));
        hash = ((hash * 397) ^ Hashes.hash(getAverage()));
        hash = ((hash * 397) ^ Hashes.hash(getBase()));
        hash = ((hash * 397) ^ get().format.hashOn(CellComparer.COMPARED_KEYS));
        hash = ((hash * 397) ^ get().series.hashOn(CellComparer.COMPARED_KEYS));
        // Only whether the style index is not the default 12287 is mixed in, because isSameAs
        // compares resolved styles rather than raw indexes.
        if (get().styleIndex != 12287) {
            hash = ((hash * 397) ^ 1);
        }
        return hash;
    }
}
