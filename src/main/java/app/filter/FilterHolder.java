/*
 * Pairs the preview that draws with a filter with a copy-on-write set of filter-change listeners.
 */
package app.filter;

import java.util.concurrent.CopyOnWriteArraySet;

import app.preview.FilterHost;

public class FilterHolder {
    public FilterHost preview;
    public final CopyOnWriteArraySet<FilterListener> listeners = new CopyOnWriteArraySet<>();
}
