package app.chart;

public final class Layouts {

    /**
     * An element of more than one line can break across sections.
     */
    public static boolean isBreakable(Element element, boolean matchOnly) {
        return element.getHeight() > 1;
    }

    /**
     * LayoutStep lays each element out at once, so no layout is left pending.
     */
    public static void flushPending() {
    }
}
