package app.chart;

import util.ValueMap;

public final class EnumAttributes {
    /** Stores the table's value for the name, or dflt when the name is not in it. */
    public static void set(ValueMap table, String value, int dflt, ShapeProperties shape, int key) {
        shape.setProperty(key, table.parse(dflt, value));
    }
}
