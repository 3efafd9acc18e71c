/*
 * A subclass of app.core.ValueRef that adds no members of its own.
 */
package app.util;

public class ValueRef extends app.core.ValueRef {
}
