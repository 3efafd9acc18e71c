/*
 * Holds a mutable timing record kept in ticks, together with a kind and level, a seconds view, a
 * field-by-field comparison, a hash and a copy method; callers read and set the public fields
 * directly or through the constructors.
 */
package app.chart;

import app.util.Units;

public final class Attributes implements Cloneable {

    public int count;
    public boolean flagged;
    public boolean marked;
    public int ticks;
    public int kind;
    public int level;

    public Attributes() {
    }

    public Attributes(final int kind, final double timeSeconds, final int tickRate) {
        this(Units.toTicks(timeSeconds), kind, tickRate);
    }

    public Attributes(final int timeTicks, final int kind, final int level) {
        ticks = timeTicks;
        this.kind = kind;
        this.level = level;
    }

    /**
     * Compares ticks, kind, level, count and flagged, but not marked, so two records that differ
     * only in marked still match.
     */
    public final boolean sameAs(final Attributes attributes) {

        return ticks == attributes.ticks &&
                kind == attributes.kind &&
                level == attributes.level &&
                count == attributes.count &&
                flagged == attributes.flagged;
    }

    /**
     * Treats 20 ticks as one second, so 50 ticks gives 2.5.
     */
    public final double getSeconds() {
        return ticks / 20.0;
    }

    public final boolean isSpecial() {
        return kind == 7;
    }

    public final Attributes duplicate() {

        final Attributes copy;

        try {
            copy = (Attributes) clone();
        } catch (final CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }

        return copy;
    }

    /**
     * Int multiplication may overflow and wrap, which still gives a usable hash; marked is not
     * mixed in.
     */
    @Override
    public final int hashCode() {
        return
                ((((((ticks * 397) ^ kind) * 397) ^ level) * 397) ^
                        count) * 397 ^ (flagged ? 1 : 0);
    }
}
