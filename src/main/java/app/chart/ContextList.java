package app.chart;

import java.util.ArrayList;

/**
 * The open reading contexts, innermost last.
 */
public class ContextList {

    public final ArrayList<ContextEntry> entries = new ArrayList<>();

    /**
     * The innermost context of this kind, or null.
     */
    public ContextEntry find(int kind) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).kind == kind) {
                return entries.get(i);
            }
        }
        return null;
    }
}
