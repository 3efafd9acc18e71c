/*
 * Adds to a raw list, keeping the unchecked warning in one place.
 */
package app.core;

import java.util.List;

public final class CollectionUtils {

    @SuppressWarnings("unchecked")
    public static void add(List list, Object item) {
        list.add(item);
    }
}
