package app.chart;

public final class RelationTypes {
    /** The relationship type URI of a kind of part; task panes (56) are the same in both flavours. */
    public static String get(int kind, int flavor) {
        switch (kind) {
            case 56:
                return "http://schemas.microsoft.com/office/2011/relationships/webextensiontaskpanes";
            default:
                throw new IllegalArgumentException("Unknown relationship kind: " + kind);
        }
    }
}
