package app.core;

/**
 * List add (see CollectionUtils).
 */
public final class ListUtil {

    public static void add(java.util.List list, Object item) {
        CollectionUtils.add(list, item);
    }
}
