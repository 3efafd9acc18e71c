/*
 * Adds an item to a raw list through the core collection helper.
 */
package app.common;

import java.util.List;

public final class Lists {
    public static void add(List list, Object item) {
        app.core.CollectionUtils.add(list, item);
    }
}
