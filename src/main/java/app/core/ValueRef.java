package app.core;

/**
 * A reference to a value (e.g. a formula cell).
 */
public class ValueRef {
}
