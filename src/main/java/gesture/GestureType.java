/*
 * Two constants, TAP then LONG_TAP, in that ordinal order.
 */
package gesture;

public enum GestureType {
    TAP, LONG_TAP
}
