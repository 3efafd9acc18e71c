/*
 * Mutable state shared during one import pass: links to the parent import context, section, style
 * and table state, scroll and geometry data, and a names list used to turn font attributes into
 * indices. resolveIndex chooses between the document font table and that names list. addEntry
 * fills the list and the settings table together. resolveValue tries the formula reader's index
 * cache before resolving the value in full.
 */
package app.chart;

import app.core.EntryTable;
import app.core.IndexCache;
import app.core.ListUtil;
import app.core.Util;
import app.core.ValueRef;
import app.text.TextRange;
import java.util.ArrayList;

public final class ParseState {

    public ImportContext parent;

    public SectionState section;

    public TextRange context;

    public EntryTable settings;

    public ArrayList names;

    public ScrollState fScrollX;

    public ScrollState fScrollY;

    public ArrayList entries;

    public StyleState style;

    public TableState table;

    public Bounds fullRect;

    public PropertySet borders;

    public PropertySet shading;

    public PropertySet numbering;

    public boolean flag;

    public boolean pending;

    public boolean complete;

    public boolean modified;

    public int level;

    public int flags;

    public int index;

    public FormulaReader formulaReader;

    public ViewGeometry viewGeom;

    public final int lookupIndex(StringCodec attr) {
        return resolveIndex(attr, TextStyle.getDefaultFontName());
    }

    public final DocumentOwner getOwner() {
        return (DocumentOwner) parent.owner;
    }

    /**
     * True only when the defaults hold property 235 as a theme font whose theme index, in its low
     * 16 bits, equals 3. If the property is missing, the result is false.
     */
    public final boolean isSpecialFlag() {
        EqualityHelper defaults = parent.document.defaults.properties;
        if (!defaults.contains(235)) {
            return false;
        }
        StringCodec attr = (StringCodec) defaults.get(235);
        return attr.isThemeFont() && ((attr.getThemeIndex() & 0xffff) == 3);
    }

    /**
     * A theme font with an empty names list is turned into a name through the document theme and
     * then looked up in the fonts table. With a non-empty list, the result is the key's position
     * plus 31500, so a missing key gives 31499. A non-theme font is looked up by its own name.
     */
    public final int resolveIndex(StringCodec attr, String fallback) {
        int result;
        if (attr.isThemeFont()) {
            if (names.size() == 0) {
                String name = StringCodec.resolveName(
                    attr, parent.document.theme, fallback, TextStyle.getDefaultFontName());
                result = parent.document.fonts.indexOf(name);
            } else {
                Integer key = attr.getThemeIndex();
                result = names.indexOf(key) + 31500;
            }
        } else {
            String text = attr.getName();
            result = parent.document.fonts.indexOf(text);
        }
        return result;
    }

    /**
     * A name found in the list at idx replaces the passed name only when it has text. A null list
     * keeps the passed name.
     */
    public final void addEntry(int idx, NameList names, String name) {
        Integer key = idx;
        ListUtil.add(this.names, key);
        String n = "";
        if (names != null) {
            n = names.get(idx);
        }
        name = Util.hasText(n) ? n : name;
        NamedEntry entry = new NamedEntry(name);
        settings.put(true, entry, idx);
    }

    public final int resolveValue(ValueRef value) {
        FormulaReader reader = formulaReader;
        int r = ((IndexCache) reader.cache).lookup(value);
        if (!IndexCache.isMissing(r)) {
            return r;
        }
        return reader.resolve(value, null);
    }
}
