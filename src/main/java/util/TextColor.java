package util;

/**
 * A text colour: an RGB value or "auto" (DEFAULT).
 */
public final class TextColor {

    public static final TextColor DEFAULT = new TextColor(-1);

    /**
     * 0xRRGGBB, or -1 for auto.
     */
    public final int rgb;

    public TextColor(int rgb) {
        this.rgb = rgb;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextColor && ((TextColor) o).rgb == rgb;
    }

    @Override
    public int hashCode() {
        return rgb;
    }
}
