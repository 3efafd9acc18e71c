/*
 * Holds a hyperlink's target location, link behavior and tooltip, plus a fixed six-entry attribute
 * name table.
 */
package app.chart;

import app.core.NameTable;

public final class HyperlinkData {

    public static final NameTable ATTRIBUTE_NAMES = new NameTable(new String[]{
        "href", "notify-on-update-of-ranges", "actuate", "show", "type", "id"});

    public StyleContext location;

    public LinkBehavior behavior;

    public String tooltip;
}
