package app.chart;

public final class Normalizer {

    /**
     * Drops trailing empty groups of the section.
     */
    public static void normalize(Section section, boolean matchOnly) {
        while (section.lastChild != null && section.lastChild.getType() == 32 && ((Parent) section.lastChild).isEmpty()) {
            section.removeChild(section.lastChild);
        }
    }
}
