/*
 * A marker interface with no methods, for layout callbacks.
 */
package app.core;

public interface LayoutCallback {
}
