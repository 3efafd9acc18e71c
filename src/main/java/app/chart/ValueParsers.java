/*
 * Shared ValueMap tables: dock states right then left, and binding types matrix, table, text.
 */
package app.chart;

import util.ValueMap;

public final class ValueParsers {
    public static final ValueMap DOCK_STATE = new ValueMap(new String[]{"right", "left"});
    public static final ValueMap BINDING_TYPE = new ValueMap(new String[]{"matrix", "table", "text"});
}
