/*
 * Holds a set flag together with a value reference; no behaviour.
 */
package app.chart;

import app.util.ValueRef;

public final class ValueFlag
{
    public boolean isSet;
    public ValueRef valueRef;
}
