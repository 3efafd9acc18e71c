/*
 * A static helper that forwards adding an item to a list to CollectionUtils.
 */
package app.util;

import app.core.CollectionUtils;
import java.util.List;

/**
 * List add (see CollectionUtils).
 */
public final class Lists {

    public static void add(List list, Object item) {
        CollectionUtils.add(list, item);
    }
}
