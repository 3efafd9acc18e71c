/*
 * An immutable ARGB colour. Equality and hashing use only the packed int, so two instances with
 * the same bits act as the same map key.
 */
package app.common;

/** A colour value, ARGB. */
public final class ColorFormat {
    public static final ColorFormat BLACK = new ColorFormat(0xFF000000);
    public static final ColorFormat WHITE = new ColorFormat(0xFFFFFFFF);

    public final int argb;

    public ColorFormat(int argb) {
        this.argb = argb;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorFormat && ((ColorFormat) o).argb == argb;
    }

    @Override
    public int hashCode() {
        return argb;
    }
}
