package util;

/**
 * A text colour: an RGB value or "auto" (DEFAULT).
 */
public final class Language {

    public static final Language DEFAULT = new Language(-1);

    /**
     * 0xRRGGBB, or -1 for auto.
     */
    public final int rgb;

    public Language(int rgb) {
        this.rgb = rgb;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Language && ((Language) o).rgb == rgb;
    }

    @Override
    public int hashCode() {
        return rgb;
    }
}
